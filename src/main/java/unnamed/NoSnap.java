/*
 * A SnapTarget subclass, reached through the shared static INSTANCE constant.
 */
package unnamed;

public final class NoSnap extends SnapTarget {
    public static final NoSnap INSTANCE = new NoSnap();
}

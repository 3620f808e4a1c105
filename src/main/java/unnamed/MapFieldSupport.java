/*
 * Holds only a public constant id, set to zero.
 */
package unnamed;

public abstract class MapFieldSupport {
    public static final int id = 0;
}

/*
 * Holds one shared CachedEnum instance, created once when the class loads.
 */
package unnamed;

public abstract class EnumCache {
    public static final CachedEnum DEFAULT = new CachedEnum();
}

package unnamed;

/**
 * IS_ENABLED: libcore's Memory class is there; IS_SUPPORTED: not under Robolectric, so the runtime
 * is a device's.
 */
public abstract class NativeFlags {
    public static final boolean IS_ENABLED = hasClass("libcore.io.Memory");
    public static final boolean IS_SUPPORTED = !hasClass("org.robolectric.Robolectric");

    private static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}

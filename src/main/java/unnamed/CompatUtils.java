package unnamed;

public abstract class CompatUtils {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

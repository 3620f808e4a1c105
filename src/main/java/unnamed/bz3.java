package unnamed;

/** Range helpers. */
public final class bz3 {
    private bz3() {}

    /** value kept within min..max. */
    public static int b(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}

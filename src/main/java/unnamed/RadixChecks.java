package unnamed;

/** Checks that a radix is one Character and Integer support. */
public final class RadixChecks {
    private RadixChecks() {}

    public static int check(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}

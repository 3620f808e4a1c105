package unnamed;

/** Checks that a radix is one Character and Integer support. */
public final class RadixChecks {
    private RadixChecks() {}

    public static int check(int radix) {
        return RadixChecker.check(radix);
    }
}

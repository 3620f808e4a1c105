package unnamed;

/** Null-safe equality, and the failure raised when a required value is missing. */
public final class Equality {
    private Equality() {}

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    public static void throwParameterNull(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}

package unnamed;

/** State checks that fail with IllegalStateException. */
public abstract class Checks {

    /** A required value must be set. */
    public static void verify(Object value, boolean required) {
        if (required && value == null) {
            throw new IllegalStateException("Required value is not set");
        }
    }

    public static void verifySet(Object value) {
        verify(value, true);
    }
}

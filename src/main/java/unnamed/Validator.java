package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Refuses an argument that fails a check. */
public abstract class Validator {

    public static void reject(String name) {
        throw new IllegalArgumentException("invalid " + name);
    }

    /** A value that no branch handles. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

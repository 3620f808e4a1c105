/*
 * Wraps the Throwable that a future failed with.
 */
package unnamed;

public final class FutureFailure {

    public final Throwable cause;

    static {
        new FutureFailure(new FutureThrowable("Failure occurred while trying to finish a future.", 0));
    }

    public FutureFailure(Throwable cause) {
        // getClass throws NullPointerException for a null cause before assignment.
        cause.getClass();
        this.cause = cause;
    }
}

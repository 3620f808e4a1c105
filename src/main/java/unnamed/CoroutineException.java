package unnamed;

/**
 * A failure while dispatching a coroutine; cause is what failed.
 */
public final class CoroutineException extends RuntimeException {
    public final Throwable cause;

    public CoroutineException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}

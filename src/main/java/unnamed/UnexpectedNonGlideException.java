/*
 * Unchecked exception that wraps a cause with a fixed message.
 */
package unnamed;

public final class UnexpectedNonGlideException extends RuntimeException {
    public UnexpectedNonGlideException(Throwable th) {
        super("Unexpected exception thrown by non-Glide code", th);
    }
}

package unnamed;

import java.io.Closeable;

/** Closes a stream after a failure; a failure to close is added to the first one as suppressed. */
public abstract class Closeables {

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw new RuntimeException(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }
}

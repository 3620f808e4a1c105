package unnamed;

import java.io.Closeable;

/** Closes a stream after a failure, keeping the failure as the one that counts. */
public abstract class StreamCloser {

    public static void close(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause != null) {
                cause.addSuppressed(closeFailure);
            }
        }
    }
}

package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Completes the future it was made for: with a value, a failure or a cancellation.
 */
public final class FutureCompleter {
    public final CompletableFuture future = new CompletableFuture();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable failure) {
        return future.completeExceptionally(failure);
    }

    public boolean setCancelled() {
        return future.cancel(true);
    }
}

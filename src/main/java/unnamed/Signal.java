package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A value that is completed from outside: with a value, a failure or a cancellation. The first
 * completion wins.
 */
public class Signal implements DeferredValue {
    private boolean done;
    private Object value;
    private Throwable failure;

    public synchronized boolean complete(Object value) {
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        return true;
    }

    public synchronized boolean completeExceptionally(Throwable failure) {
        if (done) {
            return false;
        }
        done = true;
        this.failure = failure;
        return true;
    }

    public boolean cancel(CancellationException cause) {
        return completeExceptionally(cause == null ? new CancellationException() : cause);
    }

    @Override
    public synchronized Object completedValue() {
        if (!done) {
            throw new IllegalStateException("This job has not completed yet");
        }
        if (failure != null) {
            throw failure instanceof RuntimeException ? (RuntimeException) failure : new IllegalStateException(failure);
        }
        return value;
    }
}

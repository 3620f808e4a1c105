/*
 * The cancelled flag is an AtomicBoolean, so a cancel() on one thread is seen by onEvent on
 * another. Cancellation is one-way because nothing resets the flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps an EventListener so that after cancel(), it silently discards events.
 */
public final class GuardedListener implements EventListener {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final EventListener delegate;

    public GuardedListener(EventListener delegate) {
        this.delegate = delegate;
    }

    public final void cancel() {
        cancelled.set(true);
    }

    @Override
    public final void onEvent(Event event, Reply reply) {
        // An event that has already passed this check when cancel runs is still delivered.
        if (!cancelled.get()) {
            delegate.onEvent(event, reply);
        }
    }
}

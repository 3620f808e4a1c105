/*
 * Completes at most once, with a result or an exception, and tells each listener exactly once:
 * listeners added earlier hear from finish, and later ones are called at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A task finished once, with a result or an exception; listeners hear of it when it finishes. */
public final class ResultTask {
    public Object result;
    public Exception exception;
    public boolean complete;
    public final List<FeatureResult> listeners = new ArrayList<>();

    public void addCompletionListener(FeatureResult listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        // The listener is called after the lock is released.
        listener.onComplete(this);
    }

    public boolean finish(Object result, Exception exception) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        // Once complete is set, no listener is added to the list, so this loop sees a fixed list.
        // A second finish returns false above and changes nothing.
        for (FeatureResult listener : listeners) {
            listener.onComplete(this);
        }
        return true;
    }
}

package unnamed;

import android.os.Handler;

/**
 * Runs tasks on a handler's thread.
 */
public final class HandlerScheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }
}

/*
 * Hands out one main-looper Handler, created on first use.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public final class MainThread {
    private static Handler handler;

    private MainThread() {}

    /**
     * Synchronized, so concurrent first calls still create only one handler.
     */
    public static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}

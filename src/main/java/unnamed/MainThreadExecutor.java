/*
 * Single-instance Executor that runs each submitted task later on the Android main thread by
 * posting it to a main-Looper Handler.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @SuppressLint("ThreadPoolCreation")
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        HANDLER.post(command);
    }
}

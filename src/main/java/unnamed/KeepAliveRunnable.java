package unnamed;

import android.util.Log;

import com.melrotec.remote.KeepAliveService;

/** Runnable whose behaviour is chosen by kind. Kind 6 is the keep-alive service's periodic task. */
public final class KeepAliveRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public KeepAliveRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                KeepAliveService service = (KeepAliveService) target;
                // While the service runs, the task comes back every 30 seconds; onDestroy removes it.
                if (KeepAliveService.isRunning) {
                    Log.d("DSH", "KeepAliveService alive since " + KeepAliveService.startedAtMillis);
                    service.mainHandler.postDelayed(this, 30000L);
                }
                return;
            }
            default:
                return;
        }
    }
}

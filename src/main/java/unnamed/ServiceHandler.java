package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.melrotec.remote.WearAnswerService;

/** Runs WearAnswerService's events on its handler thread. */
public final class ServiceHandler extends Handler {
    public final WearAnswerService service;

    public ServiceHandler(WearAnswerService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    /** Drops the events not yet handled, giving the reason. */
    public final void post(String reason) {
        if (Log.isLoggable("WearableLS", Log.DEBUG)) {
            Log.d("WearableLS", "drop pending events (" + reason + "): " + service.componentName);
        }
        removeCallbacksAndMessages(null);
    }
}

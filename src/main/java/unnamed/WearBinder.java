package unnamed;

import android.os.Parcel;
import android.os.IBinder;

import com.melrotec.remote.WearAnswerService;

/**
 * The Wearable listener binder of WearAnswerService. Each transaction carries one WearEvent; a
 * request also carries the binder its answer goes back to. Work is handed to the
 * service's handler thread, so the binder call returns at once.
 */
public final class WearBinder extends TransactionBinder {
    /** Transaction codes the Wearable host uses for requests and channel events. */
    public static final int REQUEST_RECEIVED = 20;
    public static final int CHANNEL_EVENT = 13;

    public final WearAnswerService service;

    public WearBinder(WearAnswerService service) {
        super("com.google.android.gms.wearable.internal.IWearableListener");
        this.service = service;
    }

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != REQUEST_RECEIVED && code != CHANNEL_EVENT) {
            return false;
        }
        final WearEvent event = new WearEvent(data);
        final IBinder callback = code == REQUEST_RECEIVED ? data.readStrongBinder() : null;
        synchronized (service.lock) {
            // After onDestroy the handler thread is gone and events are dropped.
            if (service.destroyed) {
                return false;
            }
            service.serviceHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        service.dispatcher.onRequest(event, callback);
                        return;
                    }
                    switch (event.type) {
                        case 1:
                            service.onChannelOpened(event);
                            return;
                        case 2:
                            service.onChannelClosed(event);
                            return;
                        case 3:
                            service.onInputClosed(event);
                            return;
                        default:
                            service.onOutputClosed(event);
                            return;
                    }
                }
            });
        }
        return true;
    }
}

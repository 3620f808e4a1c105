/*
 * Serves as a Wearable listener endpoint whose binder is handed out only for the Wearable listener
 * actions. onCreate builds, in order, the component name, a looper (a dedicated HandlerThread
 * unless one is already set), a ServiceHandler on that looper, a BIND_LISTENER intent aimed at
 * this component and the binder returned by onBind. onDestroy marks the service destroyed under
 * lock, quits the handler's looper and posts "quit" to the handler. The four channel callbacks do
 * nothing.
 */
package com.melrotec.remote;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import unnamed.WearBinder;
import unnamed.WearEvent;
import unnamed.RpcBundleResponder;
import unnamed.ServiceHandler;
import unnamed.EventDispatcher;
import unnamed.WearListener;

// Wearable listener service endpoint; binds only for the Wearable listener actions.
public final class WearAnswerService extends Service implements WearListener {
    public static final int DEFAULT_STATE;
    public ComponentName componentName;
    public ServiceHandler serviceHandler;
    public WearBinder binder;
    public Intent bindIntent;
    public Looper looper;
    public boolean destroyed;
    public final Object lock = new Object();
    public final EventDispatcher dispatcher = new EventDispatcher(new RpcBundleResponder(this));

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Channel events cause no work here.
     */
    @Override
    public final void onChannelOpened(WearEvent event) {}

    @Override
    public final void onChannelClosed(WearEvent event) {}

    @Override
    public final void onInputClosed(WearEvent event) {}

    @Override
    public final void onOutputClosed(WearEvent event) {}

    @Override
    public final IBinder onBind(Intent intent) {
        // A null intent or null action returns null without logging; other unlisted actions return
        // null after a debug log. The binder comes from onCreate, which the framework runs before
        // onBind.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "com.google.android.gms.wearable.REQUEST_RECEIVED":
                    case "com.google.android.gms.wearable.NODE_MIGRATED":
                    case "com.google.android.gms.wearable.BIND_LISTENER":
                    case "com.google.android.gms.wearable.CAPABILITY_CHANGED":
                    case "com.google.android.gms.wearable.CHANNEL_EVENT":
                    case "com.google.android.gms.wearable.DATA_CHANGED":
                    case "com.google.android.gms.wearable.MESSAGE_RECEIVED":
                        return this.binder;
                    default:
                        break;
                }
                if (Log.isLoggable("WearableLS", Log.DEBUG)) {
                    Log.d("WearableLS", "onBind: Provided bind intent (" + intent + ") is not allowed");
                }
            }
        }
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.componentName = new ComponentName(this, WearAnswerService.class.getName());
        if (Log.isLoggable("WearableLS", Log.DEBUG)) {
            Log.d("WearableLS", "onCreate: " + this.componentName);
        }
        // A looper set before onCreate is reused; otherwise a new HandlerThread is started so the
        // handler's work runs off the main thread.
        if (this.looper == null) {
            HandlerThread handlerThread = new HandlerThread("WearableListenerService");
            handlerThread.start();
            this.looper = handlerThread.getLooper();
        }
        Looper handlerLooper = this.looper;
        this.serviceHandler = new ServiceHandler(this, handlerLooper);
        // The intent targets componentName, so that field must be set before this point.
        Intent intent = new Intent("com.google.android.gms.wearable.BIND_LISTENER");
        intent.setComponent(this.componentName);
        this.bindIntent = intent;
        this.binder = new WearBinder(this);
    }

    @Override
    public final void onDestroy() {
        if (Log.isLoggable("WearableLS", Log.DEBUG)) {
            Log.d("WearableLS", "onDestroy: " + this.componentName);
        }
        // The destroyed flag is set in the same locked section that stops the looper; a null
        // handler means onCreate never ran, and this throws.
        synchronized (this.lock) {
            this.destroyed = true;
            ServiceHandler handler = this.serviceHandler;
            if (handler == null) {
                throw new IllegalStateException("onDestroy: mServiceHandler not set, did you override onCreate() but forget to call super.onCreate()? component=" + this.componentName);
            }
            handler.getLooper().quit();
            handler.post("quit");
        }
        super.onDestroy();
    }
}

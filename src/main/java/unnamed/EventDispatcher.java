package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Answers the requests a paired watch sends to WearAnswerService: a request is the watch's answer
 * to a notification, a JSON object that reaches the app as the push channel's "wristAnswer" call.
 */
public final class EventDispatcher {
    public final RpcBundleResponder responder;

    public EventDispatcher(RpcBundleResponder responder) {
        this.responder = responder;
    }

    public final void onRequest(WearEvent request, IBinder callback) {
        PendingTask task;
        try {
            JSONObject json = new JSONObject(new String(request.data, StandardCharsets.UTF_8));
            AnswerResult args = new AnswerResult();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                args.put(key, json.get(key));
            }
            // As for a local answer, the call runs on the main thread (DispatchRunnable2 kind 17)
            // and this thread waits up to 4 seconds for the app's reply.
            CountDownLatch latch = new CountDownLatch(1);
            AtomicBoolean done = new AtomicBoolean(false);
            MainHandler.handler.post(new DispatchRunnable2(latch, args, done, 17));
            if (!latch.await(4000L, TimeUnit.MILLISECONDS)) {
                throw new TimeoutException("wristAnswer");
            }
            Bundle answer = new Bundle();
            answer.putBoolean("answered", done.get());
            task = new PendingTask(answer, null);
        } catch (Exception e) {
            task = new PendingTask(null, e);
        }
        // The responder hands back a successful task's bundle and fails with SERVICE_NOT_AVAILABLE
        // otherwise; status 0 is an answer and 1 an error.
        Bundle bundle;
        int status = 0;
        try {
            bundle = (Bundle) responder.then(task);
        } catch (Throwable t) {
            bundle = new Bundle();
            bundle.putString("error", t.getMessage());
            status = 1;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.google.android.gms.wearable.internal.IRpcResponseCallback");
            parcel.writeInt(status);
            parcel.writeBundle(bundle);
            callback.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (Exception e) {
            Log.w("WearableLS", "answer not delivered", e);
        } finally {
            parcel.recycle();
        }
    }
}

package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONObject;

/** Answers the requests a paired watch sends to WearAnswerService. */
public final class EventDispatcher {
    public final RpcBundleResponder responder;

    public EventDispatcher(RpcBundleResponder responder) {
        this.responder = responder;
    }

    public final void onRequest(WearEvent request, IBinder callback) {
        PendingTask task;
        try {
            JSONObject json = new JSONObject(new String(request.data, StandardCharsets.UTF_8));
            Bundle answer = new Bundle();
            answer.putBoolean("answered", json.length() > 0);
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

package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Takes the push token when the token request completes (kind 4): a new token is stored in
 * "dsh_push" and answered; a failed request answers the token stored before.
 */
public final class EventStoreTask implements OnCompleteListener {
    public final Context context;
    public final AtomicBoolean done;
    public final Result2 result;
    public final int kind;

    public EventStoreTask(Context context, AtomicBoolean done, Result2 result, int kind) {
        this.context = context;
        this.done = done;
        this.result = result;
        this.kind = kind;
    }

    @Override public final void onComplete(Task task) {
        android.content.SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("dsh_push", Context.MODE_PRIVATE);
        String token = task.isSuccessful() ? (String) task.getResult() : null;
        if (token != null) {
            prefs.edit().putString("fcm.token", token).apply();
        } else {
            token = prefs.getString("fcm.token", null);
        }
        MainHandler.replyStatus(done, result, token);
    }
}

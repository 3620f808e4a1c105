package unnamed;

import android.content.Context;

/**
 * Runs on the main thread once a new push token is stored (kind 2): hands the Dart side the push
 * status with the stored token, as the "status" call answers it, when the push channel is attached.
 */
public final class TokenSync implements Runnable {
    public final Context context;
    public final int kind;

    public TokenSync(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        String token = context.getSharedPreferences("dsh_push", Context.MODE_PRIVATE).getString("fcm.token", null);
        MethodInvoker channel = MainHandler.channel;
        if (channel != null) {
            channel.invoke("status", StatusReporter.statusMap(token, token != null), null);
        }
    }
}

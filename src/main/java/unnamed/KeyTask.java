package unnamed;

import android.content.Context;

/**
 * Makes (kind 0) or forgets (kind 1) a paired computer's push key off the main thread, and answers
 * on the main thread: the key id and key for kind 0, null for kind 1.
 */
public final class KeyTask implements Runnable {
    public final Context context;
    public final String pcId;
    public final Result2 result;
    public final int kind;

    public KeyTask(Context context, String pcId, Result2 result, int kind) {
        this.context = context;
        this.pcId = pcId;
        this.result = result;
        this.kind = kind;
    }

    @Override public final void run() {
        EnvelopeCipher cipher = new EnvelopeCipher(
                new PrefsKeyStore(context.getApplicationContext().getSharedPreferences("dsh_push", Context.MODE_PRIVATE)), new KeyLengthSpec(16));
        try {
            Object answer = null;
            if (kind == 0) {
                Interval key = cipher.ensureKey(pcId);
                answer = MapBuilder.build(new Interval("keyId", key.first), new Interval("key", key.second));
            } else {
                cipher.forgetKey(pcId);
            }
            Object value = answer;
            MainHandler.handler.post(() -> result.success(value));
        } catch (RuntimeException e) {
            MainHandler.handler.post(() -> result.error("key-failed", e.getClass().getSimpleName(), null));
        }
    }
}

package unnamed;

import android.content.Intent;

/**
 * Holds an intent together with a {@link ResultHolder}.
 */
public final class IntentTaskHolder {
    public final Intent intent;
    /**
     * Each holder gets its own ResultHolder, created with the instance.
     */
    public final ResultHolder
            completion = new ResultHolder();

    public IntentTaskHolder(Intent intent) {
        this.intent = intent;
    }
}

package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The stored sign-in state: the signed-in account's entries, kept in their own preferences. */
public final class SignInStore {
    private static SignInStore instance;
    public final SharedPreferences preferences;

    private SignInStore(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static synchronized SignInStore getInstance(Context context) {
        if (instance == null) {
            instance = new SignInStore(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void clear() {
        preferences.edit().clear().apply();
    }
}

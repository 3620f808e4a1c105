package unnamed;

import android.content.SharedPreferences;

/** Push keys kept in shared preferences (the "dsh_push" file). */
public final class PrefsKeyStore {
    public final SharedPreferences prefs;
    /** Kind 7 collects camera options instead of keys: the options gathered so far. */
    public final Object value;

    public PrefsKeyStore(SharedPreferences prefs) {
        this.prefs = prefs;
        this.value = null;
    }

    public PrefsKeyStore(int kind) {
        this.prefs = null;
        this.value = MutableOptions.create();
    }

    public String get(String name) {
        return prefs.getString(name, null);
    }

    public void put(String name, String value) {
        prefs.edit().putString(name, value).commit();
    }

    public void remove(String name) {
        prefs.edit().remove(name).commit();
    }
}

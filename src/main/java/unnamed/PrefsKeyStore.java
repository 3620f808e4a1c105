package unnamed;

import android.content.SharedPreferences;

/** Push keys kept in shared preferences (the "dsh_push" file). */
public final class PrefsKeyStore {
    public final SharedPreferences prefs;

    public PrefsKeyStore(SharedPreferences prefs) {
        this.prefs = prefs;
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

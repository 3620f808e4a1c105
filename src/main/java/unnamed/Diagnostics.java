package unnamed;

import android.util.Log;

/** Reports a problem found in the app's own data to the log. */
public abstract class Diagnostics {

    public static void report(String message) {
        Log.w("DSHRemotePet", message);
    }
}

package unnamed;

import android.util.Log;

/** Fails a requirement with its message, or reports one. */
public abstract class Logger2 {

    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        Log.e("Gson", message);
    }
}

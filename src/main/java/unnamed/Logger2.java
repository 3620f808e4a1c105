package unnamed;

import android.util.Log;

public abstract class Logger2 {
    public static void report(String message) {
        Log.e("Gson", message);
    }
}

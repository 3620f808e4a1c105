package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

/** Log lines and the failures of unmatched branches. */
public abstract class Logger2 {

    public static void warn(String message) {
        Log.w("Dsh", message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}

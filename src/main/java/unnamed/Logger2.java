package unnamed;

import android.util.Log;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/** Fails a requirement with its message, or reports one; and the failures of unmatched branches. */
public abstract class Logger2 {

    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        Log.e("Gson", message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void failUnexpected() {
        throw new IllegalStateException("Unexpected value");
    }

    public static void warn(String message) {
        Log.w("Logger", message);
    }

    /** Messages are written at once, so there is nothing to flush. */
    public static void flush() {
    }
}

package unnamed;

import android.os.CancellationSignal;

/** Stand-in for androidx credentials' check of a request's cancellation signal. */
public abstract class SignalUtils {
    public static boolean isCanceled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}

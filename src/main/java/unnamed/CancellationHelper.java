package unnamed;

import android.os.CancellationSignal;

public abstract class CancellationHelper {
    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}

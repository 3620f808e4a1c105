package unnamed;

import android.os.Build;

/** Android version checks. */
public final class SdkLevel {
    private SdkLevel() {}

    public static boolean atLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}

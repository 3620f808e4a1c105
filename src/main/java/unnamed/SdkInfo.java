package unnamed;

import android.os.Build;

/** The platform's full SDK version: major times 100000 plus the minor release. */
public final class SdkInfo {
    private SdkInfo() {}

    public static int fullSdkVersion() {
        return Build.VERSION.SDK_INT * 100000;
    }
}

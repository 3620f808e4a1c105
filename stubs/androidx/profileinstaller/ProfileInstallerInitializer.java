package androidx.profileinstaller;

import android.content.Context;

/**
 * Stand-in for androidx.profileinstaller's initializer (not on Maven Central): it would write the
 * app's ART profile in the background; no ART runs here, so the write has nothing to do.
 */
public class ProfileInstallerInitializer {
    public static void writeInBackground(Context context) {
    }
}

package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether Google Play services can deliver pushes here: 0 when it can, as Play services reports. */
public final class PlayServices {
    public static final PlayServices INSTANCE = new PlayServices();

    /** 0 when Play services is installed at the required version; 1 missing; 2 too old. */
    public final int checkAvailability(Context context, int minVersion) {
        try {
            long version = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
            return version >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}

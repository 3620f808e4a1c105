package unnamed;

import android.os.Build;

/** The platform version lifecycle reporting is set up for. */
public final class LifecycleReporter {
    public static final int version = Build.VERSION.SDK_INT;

    private LifecycleReporter() {}
}

package unnamed;

import android.os.Bundle;

/** Options an activity is started with. */
public final class ActivityOptions {
    public final Bundle bundle;

    public ActivityOptions(Bundle bundle) {
        this.bundle = bundle;
    }
}

package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/** Tracks the lifecycle state of the activities it is applied to. */
public final class ActivityHelper {
    public static final Map<Activity, LifecycleState> states = new WeakHashMap<>();

    private ActivityHelper() {}

    public static void apply(Activity activity) {
        synchronized (states) {
            states.put(activity, LifecycleState.CREATED);
        }
    }
}

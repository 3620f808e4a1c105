/*
 * Keeps the activity's launcher bookkeeping and starts activities for a result: the contract turns
 * the input into an intent, which is started under the given request code.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The activity's result launchers: request codes by key, keys of launches under way. */
public class LauncherRegistry {
    public final Activity activity;
    public final LinkedHashMap keyToCode = new LinkedHashMap();
    public final ArrayList pendingKeys = new ArrayList();

    public LauncherRegistry(Activity activity) {
        this.activity = activity;
    }

    /**
     * When options are null, no options bundle is passed to startActivityForResult.
     */
    public void dispatch(int requestCode, ActivityContract contract, Object input, ActivityOptions options) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode,
                options == null ? null : options.bundle);
    }
}

/*
 * Builds an Intent from an IntentSpec's action, optional data URI, extras and categories. It then
 * starts it with FLAG_ACTIVITY_NEW_TASK, which a context that is not an activity needs to start an
 * activity. The runtime type of each extra picks the putExtra overload.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Map;

/** Starts the activity an IntentSpec describes, from a context that is not an activity. */
public final class IntentLauncher {
    public final Context context;
    public final int kind;

    public IntentLauncher(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Throws ActivityNotFoundException when no app handles it, SecurityException when refused. */
    public final void launch(IntentSpec spec) {
        Intent intent = new Intent(spec.action);
        if (spec.data != null) {
            intent.setData(Uri.parse(spec.data));
        }
        // Integer, Long and Boolean keep their types. Any ArrayList is stored as an Integer list.
        // Every other value becomes a string, so a null value is stored as "null".
        for (Map.Entry<String, Object> extra : spec.extras.entrySet()) {
            Object value = extra.getValue();
            if (value instanceof Integer) {
                intent.putExtra(extra.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(extra.getKey(), (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(extra.getKey(), (Boolean) value);
            } else if (value instanceof ArrayList) {
                intent.putIntegerArrayListExtra(extra.getKey(), (ArrayList<Integer>) value);
            } else {
                intent.putExtra(extra.getKey(), String.valueOf(value));
            }
        }
        for (String category : spec.categories) {
            intent.addCategory(category);
        }
        // addFlags returns the same intent, so the flag is set on it right before it is launched.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

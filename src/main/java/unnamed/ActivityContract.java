package unnamed;

import android.content.Context;
import android.content.Intent;

/** What an activity is started with for a result: the intent made from the input. */
public abstract class ActivityContract {
    public abstract Intent createIntent(Context context, Object input);
}

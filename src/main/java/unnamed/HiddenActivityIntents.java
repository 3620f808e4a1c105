package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;

public abstract class HiddenActivityIntents {
    /**
     * Names the flow and the receiver that gets the hidden activity's result.
     */
    public static void attach(ResultReceiver resultReceiver, Intent intent, String type) {
        intent.putExtra("TYPE", type);
        intent.putExtra("RESULT_RECEIVER", resultReceiver);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }
}

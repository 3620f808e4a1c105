/*
 * On each activity creation, null-checks the activity, reads LifecycleReporter.version, then
 * passes the activity to ActivityHelper.apply.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallbacks extends BaseActivityCallbacks {
   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      activity.getClass();
      int version = LifecycleReporter.version;
      ActivityHelper.apply(activity);
   }
}

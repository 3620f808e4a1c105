/*
 * A singleton that null-checks an AnimatorSet and returns its total duration, including start
 * delay.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorUtils {
   public static final AnimatorUtils INSTANCE = new AnimatorUtils();

   public final long getTotalDuration(AnimatorSet set) {
      set.getClass();
      return set.getTotalDuration();
   }
}

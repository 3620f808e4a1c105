/*
 * Static helpers over EdgeEffect that use the distance-aware calls on Android S and newer, with
 * fallbacks on older releases.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        // Older releases cannot report stretch distance, so this returns zero.
        return 0.0f;
    }

    public static float onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        // On older releases the pull is applied as given and the full delta is reported back as
        // consumed.
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }
}

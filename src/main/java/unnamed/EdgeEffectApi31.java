/*
 * Static calls to EdgeEffect methods that exist only from API 31. Callers must check the SDK level
 * before calling them.
 */
package unnamed;

import android.widget.EdgeEffect;

/** EdgeEffect calls added in API 31. */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {}

    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}

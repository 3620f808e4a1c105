package unnamed;

import android.widget.EdgeEffect;

/** EdgeEffect calls added in API 31. */
public final class u60 {
    private u60() {}

    public static float b(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}

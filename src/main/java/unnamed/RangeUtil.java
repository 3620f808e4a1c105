package unnamed;

import kotlin.ranges.RangesKt;

/** Keeping a value inside a range. */
public abstract class RangeUtil {

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}

package unnamed;

import android.util.ArrayMap;

/** Capture request tags that can still be added to. */
public final class MutableTagSet extends TagSet {
    public MutableTagSet(ArrayMap map) {
        super(map);
    }

    public static MutableTagSet create() {
        return new MutableTagSet(new ArrayMap());
    }
}

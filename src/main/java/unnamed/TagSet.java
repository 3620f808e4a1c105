package unnamed;

import android.util.ArrayMap;

/** The tags a capture request carries, by name. */
public class TagSet {
    public static final TagSet EMPTY = new TagSet(new ArrayMap());

    public final ArrayMap map;

    public TagSet(ArrayMap map) {
        this.map = map;
    }
}

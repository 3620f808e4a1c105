package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Maps made from pairs, in the order given. */
public abstract class MapBuilder {

    public static Map of(Interval... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (Interval pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}

package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/** Maps built from pairs: each pair's first value maps to its second, in order. */
public abstract class MapBuilder {

    public static LinkedHashMap<Object, Object> build(Interval... pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (Interval pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static LinkedHashMap<Object, Object> of(Interval... pairs) {
        return build(pairs);
    }

    public static <K, V> LinkedHashMap<K, V> toMap(List<Interval> pairs) {
        return (LinkedHashMap) build(pairs.toArray(new Interval[0]));
    }
}

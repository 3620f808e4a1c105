package unnamed;

import java.util.LinkedHashMap;

/** Maps built from key and value pairs. */
public abstract class MapFactory {

    /** A map of the pairs' first values to their second, in order. */
    public static LinkedHashMap<String, Object> fromExtras(Interval[] pairs) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (Interval pair : pairs) {
            map.put((String) pair.first, pair.second);
        }
        return map;
    }

    /** A map to be filled in order. */
    public static AnswerResult newBuilder() {
        return new AnswerResult();
    }
}

package unnamed;

import java.util.LinkedHashMap;

/** The string data of a push message, in delivery order. */
public final class DataMap extends LinkedHashMap<String, String> {
    public DataMap(int capacity) {
        super(capacity);
    }
}

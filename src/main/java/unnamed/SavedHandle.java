package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values kept across process death, by key. */
public final class SavedHandle {
    public final Map<String, Object> values = new LinkedHashMap<>();
}

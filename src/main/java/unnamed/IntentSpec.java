package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * What an intent to start is made of. The last argument marks which of the others were left to
 * their defaults (bit 1 data, bit 2 extras, bit 3 categories); a default is empty.
 */
public final class IntentSpec {
    public final String action;
    public final String data;
    public final Map<String, Object> extras;
    public final Set<String> categories;

    public IntentSpec(String action, String data, Map<String, Object> extras, Set<String> categories, int defaults) {
        this.action = action;
        this.data = (defaults & 2) != 0 ? null : data;
        this.extras = (defaults & 4) != 0 ? Collections.emptyMap() : extras;
        this.categories = (defaults & 8) != 0 ? Collections.emptySet() : categories;
    }
}

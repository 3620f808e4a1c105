/*
 * Wraps an option map; copyOf snapshots a MutableOptions into a new unmodifiable LinkedHashMap so
 * later inserts don't show, while the constructor keeps the caller's map as given.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A fixed set of camera configuration options. */
public class OptionSet {
    public static final OptionSet EMPTY = new OptionSet(Collections.emptyMap());

    public final Map<ConfigOption, Object> values;

    public OptionSet(Map<ConfigOption, Object> values) {
        this.values = values;
    }

    public static OptionSet copyOf(MutableOptions options) {
        return new OptionSet(Collections.unmodifiableMap(new LinkedHashMap<>(options.values)));
    }
}

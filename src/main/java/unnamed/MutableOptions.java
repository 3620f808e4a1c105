/*
 * Collects option values in a LinkedHashMap for OptionSet.copyOf to snapshot; from copies an
 * OptionSet's entries into a fresh map, so later inserts leave the source set unchanged, and
 * re-inserting an option replaces its value in place.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Camera configuration options that can still be set. */
public class MutableOptions {
    public final LinkedHashMap<ConfigOption, Object> values = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public static MutableOptions from(OptionSet optionSet) {
        MutableOptions options = new MutableOptions();
        options.values.putAll(optionSet.values);
        return options;
    }

    public void insertOption(ConfigOption option, Object value) {
        values.put(option, value);
    }
}

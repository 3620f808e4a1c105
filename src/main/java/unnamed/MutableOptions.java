package unnamed;

import java.util.LinkedHashMap;

/** Camera configuration options that can still be set. */
public class MutableOptions {
    public final LinkedHashMap<ConfigOption, Object> values = new LinkedHashMap<>();

    public void insertOption(ConfigOption option, Object value) {
        values.put(option, value);
    }
}

/*
 * Option values by option. get returns any stored value, even null, and otherwise the option's
 * default.
 */
package unnamed;

import java.util.HashMap;

public final class DecodeOptions {
    public final HashMap values = new HashMap();

    public Object get(DecodeOption option) {
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }
}

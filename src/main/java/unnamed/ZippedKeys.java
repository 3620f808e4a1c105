/*
 * Holds a list of keys, stored as given, with no checks.
 */
package unnamed;

import java.util.List;

public final class ZippedKeys {
    public final List keys;

    public ZippedKeys(List keys) {
        this.keys = keys;
    }
}

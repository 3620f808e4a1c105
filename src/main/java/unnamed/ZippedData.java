/*
 * Pairs a ZippedKeys holder with a list of values, both stored as given.
 */
package unnamed;

import java.util.List;

public final class ZippedData {
    public final ZippedKeys keysHolder;
    public final List values;

    public ZippedData(ZippedKeys keysHolder, List values) {
        this.keysHolder = keysHolder;
        this.values = values;
    }
}

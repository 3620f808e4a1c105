package unnamed;

/**
 * A map kept as a list of keys beside a list of values.
 */
public final class ZippedMap {
    public final ZippedData data;

    public ZippedMap(ZippedData data) {
        this.data = data;
    }
}

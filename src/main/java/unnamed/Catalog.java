package unnamed;

import java.util.List;

/** The camera quirks that hold on this device. */
public final class Catalog {
    public final List<Object> quirks;

    public Catalog(List<Object> quirks) {
        this.quirks = quirks;
    }

    /** The quirk of the given type, or null when the device has none. */
    public <T> T get(Class<T> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}

package unnamed;

import java.util.Map;

/**
 * A field's properties, keyed by their type.
 */
public final class Descriptor {
    public final Map properties;

    public Descriptor(Map properties) {
        this.properties = properties;
    }
}

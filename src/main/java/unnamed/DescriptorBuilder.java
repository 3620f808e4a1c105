/*
 * Collects properties keyed by their runtime class, so a later property of the same class replaces
 * the earlier one. build returns an unmodifiable copy.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class DescriptorBuilder {
    public final HashMap properties = new HashMap();

    public void addProperty(Object property) {
        properties.put(property.getClass(), property);
    }

    public Descriptor build() {
        return new Descriptor(Collections.unmodifiableMap(new HashMap(properties)));
    }
}

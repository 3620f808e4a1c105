package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that can be made read-only; writers call ensureMutable first. */
public final class ExtensionMap extends LinkedHashMap {
    public boolean mutable = true;

    public ExtensionMap() {
    }

    public ExtensionMap(Map map) {
        super(map);
    }

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}

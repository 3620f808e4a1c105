package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map filled in order, then handed out read-only. */
public final class MutableMapBuilder extends LinkedHashMap {

    public Map build() {
        return Collections.unmodifiableMap(this);
    }
}

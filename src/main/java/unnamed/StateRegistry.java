package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The providers of saved state, by key. */
public class StateRegistry {
    public final Map<String, BundleStateProvider> providers = new LinkedHashMap<>();
}

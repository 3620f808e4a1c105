package unnamed;

import java.util.LinkedHashMap;

/** Configuration handlers, each under its scope. */
public final class ConfigRegistry {
    public final LinkedHashMap<ScopeKey, ConfigHandler> handlers = new LinkedHashMap<>();

    public void register(ScopeKey scope, ConfigHandler handler) {
        handlers.put(scope, handler);
    }
}

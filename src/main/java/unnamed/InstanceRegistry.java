package unnamed;

import java.util.IdentityHashMap;

/** The native objects the Dart side knows, each under its id. */
public final class InstanceRegistry {
    public final IdentityHashMap<Object, Long> ids = new IdentityHashMap<>();

    public boolean containsInstance(Object instance) {
        return ids.containsKey(instance);
    }
}

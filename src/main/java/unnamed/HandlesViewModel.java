package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The saved-state handles of an owner, by key. */
public final class HandlesViewModel {
    public final Map<String, SavedHandle> handles = new LinkedHashMap<>();
}

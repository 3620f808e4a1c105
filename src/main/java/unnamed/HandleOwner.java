package unnamed;

import java.util.LinkedHashSet;

/**
 * Keeps the handles registered with it.
 */
public final class HandleOwner {
    public final LinkedHashSet registry = new LinkedHashSet();
}

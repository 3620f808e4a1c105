package unnamed;

import java.util.LinkedHashSet;

/**
 * The tasks running now.
 */
public final class ActiveTaskRegistry {
    public final Object lock = new Object();
    public final LinkedHashSet activeTasks = new LinkedHashSet();
}

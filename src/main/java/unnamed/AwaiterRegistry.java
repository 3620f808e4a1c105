package unnamed;

import java.util.ArrayList;

/**
 * The signals waiting for one piece of work.
 */
public final class AwaiterRegistry {
    public final Object lock = new Object();
    public final ArrayList awaiters = new ArrayList();
}

package unnamed;

import java.util.Collection;

/**
 * A group of tasks that share one pool.
 */
public interface TaskGroup {
    Collection getTasks();
}

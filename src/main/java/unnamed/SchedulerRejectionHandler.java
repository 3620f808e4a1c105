package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Refuses a task the scheduler can't take, as ThreadPoolExecutor's abort policy does. */
public final class SchedulerRejectionHandler extends ThreadPoolExecutor.AbortPolicy {
}

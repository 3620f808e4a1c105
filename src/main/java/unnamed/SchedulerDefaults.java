/*
 * Sets the pool defaults: core size is the processor count but at least two, so one processor
 * gives 2 and eight give 8.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class SchedulerDefaults {
    public static final int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int maxPoolSize = 2097150;
    public static final long idleTimeNanos = TimeUnit.SECONDS.toNanos(60);
    public static final String schedulerName = "DefaultDispatcher";
}

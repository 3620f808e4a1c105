/*
 * Runs submitted blocks on a ThreadPoolExecutor whose daemon workers are named from the scheduler
 * name and a running count.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A pool of worker threads named after the scheduler; idle ones above the core size end.
 */
public final class SchedulerPool {
    public final ThreadPoolExecutor executor;

    public SchedulerPool(long idleTimeNanos, String schedulerName, int corePoolSize, int maxPoolSize) {
        AtomicInteger count = new AtomicInteger();
        // The maximum is raised to at least the core size, because the constructor rejects a
        // smaller one. With an unbounded queue, new threads start only while fewer than the core
        // size exist.
        executor = new ThreadPoolExecutor(corePoolSize, Math.max(corePoolSize, maxPoolSize), idleTimeNanos, TimeUnit.NANOSECONDS,
                new LinkedBlockingQueue<Runnable>(), runnable -> {
                    // Names count up from 1, for example DefaultDispatcher-worker-1. Daemon
                    // threads do not keep the JVM alive.
                    Thread thread = new Thread(runnable, schedulerName + "-worker-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
    }

    public void enqueue(Runnable block, boolean blocking) {
        executor.execute(block);
    }
}

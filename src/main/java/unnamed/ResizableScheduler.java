/*
 * Wraps a ScheduledThreadPoolExecutor that can be replaced: resizePool installs a new one once the
 * current one is shut down and sets its core thread count from a TaskGroup. Submit, schedule,
 * shutdown and state queries hold lock while they use the executor, so none of them sees it
 * mid-swap. invokeAll, invokeAny and awaitTermination only read it under the lock and then block
 * outside it. close shuts the executor down and waits until it ends.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Delegates every call to the current executor under one lock, so a shut-down executor can be
 * swapped for a new one. The calls that wait only read the executor under it.
 */
public final class ResizableScheduler implements Executor, ScheduledExecutorService, AutoCloseable {
    /**
     * Guards the executor field; after construction every read and replacement of it takes this
     * lock.
     */
    public final Object lock = new Object();
    /**
     * Replaced only in resizePool, and only after the current executor has been shut down.
     */
    public ScheduledThreadPoolExecutor executor;

    /**
     * Static, so every instance takes its threads from the same factory.
     */
    public static final SchedulerThreadFactory threadFactory = new SchedulerThreadFactory(0);
    public ResizableScheduler() {
        // Starts with one core thread; a keep-alive of zero lets threads above the core count end
        // once idle, and rejected tasks go to SchedulerRejectionHandler.
        ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor(1, threadFactory);
        stpe.setKeepAliveTime(0, TimeUnit.MILLISECONDS);
        stpe.setRejectedExecutionHandler(new SchedulerRejectionHandler());
        executor = stpe;
    }

    /**
     * After a shutdown this brings the scheduler back with a fresh executor; tasks still held by
     * the old executor are not moved over.
     */
    public final void resizePool(TaskGroup pool) {
        Objects.requireNonNull(pool);
        ScheduledThreadPoolExecutor threadPool;
        synchronized (lock) {
            if (executor.isShutdown()) {
                ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor(1, threadFactory);
                stpe.setKeepAliveTime(0, TimeUnit.MILLISECONDS);
                stpe.setRejectedExecutionHandler(new SchedulerRejectionHandler());
                executor = stpe;
            }
            threadPool = executor;
        }
        // Core size is the task count with a floor of one, e.g. 0 tasks gives 1 and 4 tasks give
        // 4. It is set on the local reference outside the lock, so it applies to the executor read
        // above even if another call swaps it meanwhile.
        threadPool.setCorePoolSize(Math.max(1, pool.getTasks().size()));
    }

    /**
     * The executor, read under the lock. The calls that wait use it outside the lock, so its
     * running tasks can still call this scheduler.
     */
    private ScheduledThreadPoolExecutor currentExecutor() {
        synchronized (lock) {
            return executor;
        }
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return currentExecutor().awaitTermination(timeout, timeUnit);
    }

    @Override
    public final void close() {
        if ((ScheduledExecutorService) this != ForkJoinPool.commonPool()) {
            // An executor that has already terminated needs no shutdown and no wait.
            boolean isTerminated = isTerminated();
            if (isTerminated) {
                return;
            }
            shutdown();
            boolean halt = false;
            // Waits in rounds of one day; the loop exits only once the executor reports
            // termination.
            while (true) {
                if (isTerminated) {
                    break;
                }
                try {
                    isTerminated = awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // The first interruption escalates to shutdownNow; later ones are only
                    // absorbed, and the wait goes on.
                    if (!halt) {
                        shutdownNow();
                        halt = true;
                    }
                }
            }
            // Restores the interrupt status that was swallowed by the catch, once the executor has
            // terminated.
            if (halt) {
                Thread.currentThread().interrupt();
            }
        }
    }


    @Override
    public final void execute(Runnable runnable) {
        Objects.requireNonNull(runnable);
        // Holding the lock sends the task to the executor that is current, never to one that is
        // being replaced.
        synchronized (lock) {
            executor.execute(runnable);
        }
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return currentExecutor().invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return currentExecutor().invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        synchronized (lock) {
            return executor.isShutdown();
        }
    }

    @Override
    public final boolean isTerminated() {
        synchronized (lock) {
            return executor.isTerminated();
        }
    }

    @Override
    public final ScheduledFuture<?> schedule(Runnable runnable, long l, TimeUnit timeUnit) {
        synchronized (lock) {
            return executor.schedule(runnable, l, timeUnit);
        }
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long l, long l2, TimeUnit timeUnit) {
        synchronized (lock) {
            return executor.scheduleAtFixedRate(runnable, l, l2, timeUnit);
        }
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        synchronized (lock) {
            return executor.scheduleWithFixedDelay(runnable, initialDelay, delay, timeUnit);
        }
    }

    @Override
    public final void shutdown() {
        synchronized (lock) {
            executor.shutdown();
        }
    }

    @Override
    public final List<Runnable> shutdownNow() {
        synchronized (lock) {
            return executor.shutdownNow();
        }
    }

    @Override
    public final Future submit(Callable callable) {
        synchronized (lock) {
            return executor.submit(callable);
        }
    }

    @Override
    public final List invokeAll(Collection collection, long l, TimeUnit timeUnit) throws InterruptedException {
        return currentExecutor().invokeAll(collection, l, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection, long l, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return currentExecutor().invokeAny(collection, l, timeUnit);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long l, TimeUnit timeUnit) {
        synchronized (lock) {
            return executor.schedule(callable, l, timeUnit);
        }
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        synchronized (lock) {
            return executor.submit(runnable, result);
        }
    }

    @Override
    public final Future submit(Runnable runnable) {
        synchronized (lock) {
            return executor.submit(runnable);
        }
    }
}

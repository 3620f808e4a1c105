package unnamed;

public final class DefaultScheduler extends ExecutorDispatcher {
    public static final DefaultScheduler instance;
    public SchedulerPool scheduler;

    /**
     * This dispatcher is a shared static instance, so close always throws instead of shutting down
     * the pool.
     */
    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(CoroutineScopeContext context, Runnable block) {
        scheduler.enqueue(block, false);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    static {
        int coreSize = SchedulerDefaults.corePoolSize;
        int maxSize = SchedulerDefaults.maxPoolSize;
        long idleKeepalive = SchedulerDefaults.idleTimeNanos;
        String threadName = SchedulerDefaults.schedulerName;
        DefaultScheduler created = new DefaultScheduler();
        // Pool sizes, keepalive and thread name are read from SchedulerDefaults once, at class
        // load.
        created.scheduler = new SchedulerPool(idleKeepalive, threadName, coreSize, maxSize);
        instance = created;
    }
}

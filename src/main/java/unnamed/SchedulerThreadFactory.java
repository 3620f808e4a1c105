package unnamed;

import java.util.concurrent.ThreadFactory;

public final class SchedulerThreadFactory implements ThreadFactory {
    public final int kind;

    public SchedulerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "scheduler-" + kind);
        thread.setDaemon(true);
        return thread;
    }
}

package unnamed;

import android.os.Process;

/**
 * Runs the task at background priority.
 */
public final class BackgroundRunnable implements Runnable {
    public final int kind;
    public final Runnable task;

    public BackgroundRunnable(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }
}

/*
 * Runs in one of two modes chosen by constructor: the Runnable constructor sets kind 0 and runs
 * the task at priority 9, while the group-and-name constructor sets kind 1, drops to priority 19
 * and idles.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public final int kind;

    public PriorityThread(Runnable runnable) {
        super(runnable);
        this.kind = 0;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            default:
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    // Parks the thread until it is interrupted.
                    try {
                        // Because of the loop, a notify or spurious wakeup only leads to another
                        // wait; an interrupt is the only way out.
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
        }
    }

    public PriorityThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.kind = 1;
    }
}

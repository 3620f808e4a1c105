package unnamed;

/** Runs actions in turn; executing is set on the thread while one runs. */
public final class TaskQueue {
    public final ThreadLocal executing = new ThreadLocal();
}

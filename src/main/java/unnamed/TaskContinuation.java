package unnamed;

/** Turns a finished task into the next value. */
public interface TaskContinuation {
    Object then(PendingTask task);
}

package unnamed;

/** Stand-in for Play services' continuation: makes a value from a completed task. */
public interface TaskContinuation {
    Object then(PendingTask task);
}

package unnamed;

/** Stand-in for Play services' task completion and failure listeners. */
public interface TaskListener {
    void onComplete(PendingTask task);

    void onFailure(Exception exception);
}

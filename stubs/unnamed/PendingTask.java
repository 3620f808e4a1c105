package unnamed;

/** Stand-in for Play services' task: a result or a failure once complete. */
public class PendingTask {
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        return exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}

package unnamed;

/* Stand-in for Play services' task completion source that DispatchRunnable2 reaches; only the members it calls. */
public interface TaskCompletionSource {
    void setResult(Object value);
}

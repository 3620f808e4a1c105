package unnamed;

/** The writing side of a task: sets its result or failure once. */
public class ResultHolder {
    public final ResultTask task = new ResultTask();

    public boolean setResult(Object result) {
        return task.finish(result, null);
    }

    public boolean setFailure(Exception exception) {
        return task.finish(null, exception);
    }
}

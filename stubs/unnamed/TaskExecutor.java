package unnamed;

/** Stand-in for the Firebase transport's unit of work run inside a store transaction. */
public interface TaskExecutor {
    Object execute();
}

package unnamed;

import java.util.concurrent.Executor;

/**
 * A coroutine dispatcher that runs its blocks on an executor.
 */
public class ExecutorDispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }
}

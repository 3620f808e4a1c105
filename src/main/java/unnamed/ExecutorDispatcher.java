/*
 * Hands each block to the wrapped executor and ignores the context. close shuts the executor down
 * only when it is an ExecutorService.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs coroutine blocks on an executor.
 */
public class ExecutorDispatcher implements Closeable {
    public final Executor executor;

    public ExecutorDispatcher() {
        this(null);
    }

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(CoroutineScopeContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public void close() {
        // A plain Executor has no lifecycle, so close leaves it alone; shutdown lets queued blocks
        // finish but refuses new ones.
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }
}

/*
 * Records a coroutine's completion: resumeWith stores the result and marks the job completed,
 * while cancel only sets a flag if it comes first.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** A coroutine launched by Launcher: it completes with the block's result unless cancelled first. */
public final class ScheduledJob implements JobHandle, Continuation<Object> {
    public boolean cancelled;
    public boolean completed;
    public Object result;

    @Override
    public synchronized void cancel(CancellationException cause) {
        // Both methods synchronize on this, so this check cannot interleave with resumeWith. A
        // cancel that comes after completion does nothing.
        if (!completed) {
            cancelled = true;
        }
    }

    @Override
    public CoroutineContext getContext() {
        // An empty context means no dispatcher or job is attached.
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public synchronized void resumeWith(Object result) {
        completed = true;
        this.result = result;
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine that is its own completion: what its body ends with is kept in state.
 */
public abstract class CoroutineBase implements Continuation {
    public final CoroutineContext context;
    public final boolean active;
    public Object state;

    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        this.context = parentContext;
        this.active = active;
    }

    public abstract void runCoroutine();

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        state = result;
    }
}

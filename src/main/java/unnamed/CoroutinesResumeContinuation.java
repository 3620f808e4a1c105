/*
 * Resume frame for Coroutines.resume. invokeSuspend stores the result, sets the sign bit of state
 * and calls resume. Subtracting MIN_VALUE there flips that bit back off before a failed result is
 * rethrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutinesResumeContinuation extends BaseContinuation {
    public final Coroutines owner;
    public int state;
    public Object result;

    public CoroutinesResumeContinuation(Coroutines coroutines, Continuation continuation) {
        super(continuation);
        this.owner = coroutines;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}

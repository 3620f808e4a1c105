/*
 * Continuation for a suspending execute call on owner: on resume it saves the result, sets label's
 * sign bit and calls execute again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCall extends BaseContinuation {
    public Object result;
    public int label;
    public final Owner owner;

    public SuspendingCall(Owner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}

/*
 * Holds the resumption state for a suspending call in SuspendHelper.process. invokeSuspend stores
 * the result, sets the sign bit of label so process can tell a resume from a first call, and
 * re-enters process with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final SuspendHelper helper;

    public SuspendContinuation(SuspendHelper suspendHelper, Continuation continuation) {
        super(continuation);
        this.helper = suspendHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.helper.process(null, this);
    }
}

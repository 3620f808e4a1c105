package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectorEmitContinuation extends BaseContinuation {
    public Object savedState;
    public Object result;
    public final SuspendingCollector owner;
    public int label;

    public CollectorEmitContinuation(SuspendingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then re-enters owner.emit with
        // this continuation holding the result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;

/** A block run on a camera's executor to wait until the work queued before it is done. */
public final class AwaitCoroutine extends CameraBlock {
    public final int arity;

    public AwaitCoroutine(int arity, Continuation continuation, int kind) {
        super(null, null, kind, continuation);
        this.arity = arity;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new AwaitCoroutine(arity, continuation, kind);
    }
}

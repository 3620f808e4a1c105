package unnamed;

import kotlin.coroutines.Continuation;

/** The coroutine that runs a camera session on the camera's executor; kind 17. */
public final class SuspendBlock extends CameraBlock {
    public SuspendBlock(CameraDispatcher dispatcher, EventSink session, Continuation continuation, int kind) {
        super(dispatcher, session, kind, continuation);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new SuspendBlock((CameraDispatcher) first, (EventSink) second, continuation, kind);
    }
}

/*
 * Suspend block that closes the ActiveCamera held in its second slot when it resumes. create
 * copies kind and both slots into a new instance bound to the given continuation, so each run
 * starts with its own state.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Run when a camera's gate goes idle, chosen by kind; kind 0 closes the active camera. */
public final class GateCallback extends CameraBlock {
    public GateCallback(int kind, CameraCapabilities capabilities, ActiveCamera activeCamera) {
        this(kind, capabilities, activeCamera, null);
    }

    public GateCallback(int kind, Object capabilities, Object activeCamera, Continuation continuation) {
        super(capabilities, activeCamera, kind, continuation);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new GateCallback(kind, first, second, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the camera is not closed when the step before it
        // failed.
        ResultKt.throwOnFailure(result);
        ((ActiveCamera) second).close();
        return Unit.INSTANCE;
    }
}

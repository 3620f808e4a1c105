package unnamed;

import kotlin.coroutines.Continuation;

/** The coroutine an ActiveCamera starts in its scope when it is made; kind 0. */
public final class CameraCoroutine extends CameraBlock {
    public CameraCoroutine(ActiveCamera activeCamera, Continuation continuation, int kind) {
        super(activeCamera, null, kind, continuation);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new CameraCoroutine((ActiveCamera) first, continuation, kind);
    }
}

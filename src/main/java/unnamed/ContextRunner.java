package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Runs a coroutine block on a camera's executor; the caller resumes with its result. */
public final class ContextRunner {
    private ContextRunner() {}

    public static Object runWith(CameraDispatcher dispatcher, Function2 block, Continuation continuation) {
        dispatcher.executor.execute(() ->
                IntrinsicsKt.createCoroutineUnintercepted(block, null, continuation).resumeWith(Unit.INSTANCE));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}

package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public class Coroutines {
    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Continuation createCoroutineUnintercepted(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Resumes the continuation with the result: starts or continues the coroutine behind it.
     */
    public static void dispatch(Object result, Continuation continuation) {
        continuation.resumeWith(result);
    }

    /**
     * Resumes the call suspended in the frame: its result becomes this call's result.
     */
    public Object resume(Object arg, Continuation continuation) {
        CoroutinesResumeContinuation frame = (CoroutinesResumeContinuation) continuation;
        frame.state -= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}

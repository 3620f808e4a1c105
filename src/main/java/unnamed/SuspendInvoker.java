package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public abstract class SuspendInvoker {
    /**
     * Resumes the call suspended in the frame: its result becomes this call's result.
     */
    public static Object invoke(Object source, Object arg, Continuation continuation) {
        SuspendState frame = (SuspendState) continuation;
        frame.label -= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}

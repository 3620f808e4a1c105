package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public class SuspendHelper {
    /**
     * Resumes the call suspended in the frame: its result becomes this call's result.
     */
    public Object process(Object arg, Continuation continuation) {
        SuspendContinuation frame = (SuspendContinuation) continuation;
        frame.label -= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}

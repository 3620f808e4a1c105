package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public class StateMachine {
    /**
     * Resumes the step suspended in the frame: its result becomes this call's result.
     */
    public Object resume(Object arg, Continuation continuation) {
        SuspendStep frame = (SuspendStep) continuation;
        frame.label -= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}

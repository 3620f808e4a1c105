package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public class ResumeOwner {
    /**
     * Resumes the call suspended in the frame: its result becomes this call's result.
     */
    public Object continueWith(Object arg, Continuation continuation) {
        ResumableContinuation frame = (ResumableContinuation) continuation;
        frame.state -= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}

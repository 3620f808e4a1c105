package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public class Owner {
    /**
     * Resumes the call suspended in the frame: its result becomes this call's result.
     */
    public Object execute(Object arg, Continuation continuation) {
        SuspendingCall frame = (SuspendingCall) continuation;
        frame.label -= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}

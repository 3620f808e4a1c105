package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A flow collector whose emit can suspend; a resumed emit completes with Unit.
 */
public class SuspendingCollector implements FlowCollector {
    @Override
    public Object emit(Object value, Continuation continuation) {
        CollectorEmitContinuation frame = (CollectorEmitContinuation) continuation;
        frame.label -= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(frame.result);
        return Unit.INSTANCE;
    }
}

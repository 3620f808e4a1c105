package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A shared flow: collecting it hands its values to the collector in order.
 */
public class SharedFlowImpl {
    public final ArrayList values = new ArrayList();

    public static Object collect(SharedFlowImpl flow, FlowCollector collector, Continuation continuation) {
        for (Object value : flow.values) {
            Object emitted = collector.emit(value, continuation);
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        }
        return Unit.INSTANCE;
    }
}

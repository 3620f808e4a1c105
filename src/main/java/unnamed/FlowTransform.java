package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Transforms one value of a flow into emissions to the collector.
 */
public interface FlowTransform {
    Object invoke(FlowCollector collector, Object value, Continuation continuation);
}

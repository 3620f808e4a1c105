package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A flow: collect hands each of its values to the collector.
 */
public interface Flow {
    Object collect(FlowCollector collector, Continuation continuation);
}

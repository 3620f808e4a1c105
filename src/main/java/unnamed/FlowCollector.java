package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A flow collector: emit takes one value and may suspend.
 */
public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}

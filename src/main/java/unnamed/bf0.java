package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A flow collector: i takes one value and may suspend.
 */
public interface bf0 {
    Object i(Object value, Continuation continuation);
}

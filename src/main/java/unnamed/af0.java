package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A flow: p hands each of its values to the collector.
 */
public interface af0 {
    Object p(bf0 collector, Continuation continuation);
}

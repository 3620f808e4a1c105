package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The context key of a CancellableCallback.
 */
public final class CallbackKey implements CoroutineContext.Key {
    public static final CallbackKey INSTANCE = new CallbackKey();
}

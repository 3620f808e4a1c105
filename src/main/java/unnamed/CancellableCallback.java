/*
 * Context element that can be cancelled with a cause; defaults holds CallbackKey.INSTANCE.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableCallback extends ContextElement {
    public static final CallbackKey defaults = CallbackKey.INSTANCE;

    void cancel(CancellationException cause);
}

/*
 * Engine listener that, on disposeAll, forwards the call to each listener in the owner's set and
 * disposes every view in both view registries. It then clears the channel's handler; reset does
 * nothing.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashSet;

public final class PlatformViewsDisposer implements EngineListener {
    public final EngineHost owner;

    public PlatformViewsDisposer(EngineHost owner) {
        this.owner = owner;
    }

    @Override
    public void reset() {
    }

    @Override
    public void disposeAll() {
        for (EngineListener listener : (HashSet<EngineListener>) owner.listeners) {
            listener.disposeAll();
        }
        io.flutter.plugin.platform.PlatformViewsController controller = this.owner.platformViews;
        SparseArray views = controller.platformViews;
        // keyAt(0) is read again each pass and the loop ends only when the array is empty, so
        // dispose must remove the id from views.
        while (views.size() > 0) {
            int viewId = views.keyAt(0);
            controller.channelHandler.dispose(viewId);
        }
        ViewRegistry registry = this.owner.viewRegistry;
        SparseArray sparseArray = registry.views;
        while (sparseArray.size() > 0) {
            int keyAt2 = sparseArray.keyAt(0);
            registry.controller.dispose(keyAt2);
        }
        this.owner.channel.handler = null;
    }
}

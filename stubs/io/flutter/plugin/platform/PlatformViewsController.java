package io.flutter.plugin.platform;

import android.util.SparseArray;

/**
 * Stand-in for the Flutter engine's platform views controller: the platform views by id and
 * the channel handler whose dispose(id) disposes one view.
 */
public class PlatformViewsController {
    public final SparseArray platformViews = new SparseArray();
    public final Disposer channelHandler = new Disposer();

    /** Disposes platform views of the controller it belongs to. */
    public class Disposer {
        public void dispose(int id) {
            platformViews.remove(id);
        }
    }
}

package io.flutter.plugin.platform;

import android.util.SparseArray;

/**
 * Stand-in for the Flutter engine's platform views controller: the platform views by id (i0) and
 * the channel handler (t0) whose r(id) disposes one view.
 */
public class c {
    public final SparseArray i0 = new SparseArray();
    public final Disposer t0 = new Disposer();

    /** Disposes platform views of the controller it belongs to. */
    public class Disposer {
        public void r(int id) {
            i0.remove(id);
        }
    }
}

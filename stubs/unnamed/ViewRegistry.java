package unnamed;

import android.util.SparseArray;

/** Stand-in for the Flutter engine's registry of platform views by id, with their controller. */
public class ViewRegistry {
    public final SparseArray views = new SparseArray();
    public final Controller controller = new Controller();

    /** Disposes the views of the registry. */
    public class Controller {
        public void dispose(int id) {
            views.remove(id);
        }
    }
}

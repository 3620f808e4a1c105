package unnamed;

import android.view.Surface;

/** A surface a capture request outputs to, once it is provided. */
public final class DeferredSurface {
    public Surface surface;
}

package unnamed;

import android.view.Surface;

/** Stand-in for CameraX's release callback of a provided surface: releases it. */
public class SurfaceReleaseCallback {
    public final int kind;
    public final Surface surface;

    public SurfaceReleaseCallback(int kind, Surface surface) {
        this.kind = kind;
        this.surface = surface;
    }
}

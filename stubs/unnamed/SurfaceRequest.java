package unnamed;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's surface request: resolution is the wanted size, dynamicRange its dynamic
 * range; provideSurface provides a surface, willNotProvideSurface declines.
 */
public class SurfaceRequest {
    public final Size resolution;
    public final DynamicRange dynamicRange;

    public SurfaceRequest(Size size, DynamicRange range) {
        this.resolution = size;
        this.dynamicRange = range;
    }

    /** Provides the surface; the release callback runs on the executor once it is no longer used. */
    public void provideSurface(Surface surface, Executor executor, SurfaceReleaseCallback releaseCallback) {
    }

    /** Declines the request: no surface will be provided. */
    public void willNotProvideSurface() {
    }

    /** A dynamic range; allowsYuv() tells whether it can be drawn in YUV. */
    public static class DynamicRange {
        public final boolean yuv;

        public DynamicRange(boolean yuv) {
            this.yuv = yuv;
        }

        public boolean allowsYuv() {
            return yuv;
        }
    }
}

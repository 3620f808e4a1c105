package unnamed;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's surface request: b is the wanted size, c its dynamic range; a provides a surface, b() declines. */
public class y82 {
    public final Size b;
    public final Range c;

    public y82(Size size, Range range) {
        this.b = size;
        this.c = range;
    }

    /** Provides the surface; the release callback runs on the executor once it is no longer used. */
    public void a(Surface surface, Executor executor, SurfaceReleaseCallback releaseCallback) {
    }

    /** Declines the request: no surface will be provided. */
    public void b() {
    }

    /** A dynamic range; a() tells whether it can be drawn in YUV. */
    public static class Range {
        public final boolean yuv;

        public Range(boolean yuv) {
            this.yuv = yuv;
        }

        public boolean a() {
            return yuv;
        }
    }
}

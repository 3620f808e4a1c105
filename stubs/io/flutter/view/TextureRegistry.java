package io.flutter.view;

import android.view.Surface;

import unnamed.SurfaceProducerCallback;

/** Stand-in for the Flutter engine's texture registry: a producer of surfaces drawn in the Flutter UI. */
public interface TextureRegistry {
    interface SurfaceProducer {
        void setCallback(SurfaceProducerCallback callback);

        void setSize(int width, int height);

        Surface getSurface();
    }
}

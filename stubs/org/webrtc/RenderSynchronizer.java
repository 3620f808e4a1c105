package org.webrtc;

/**
 * Stand-in for WebRTC's render synchronizer: b() is told of each display frame and keeps the
 * latest frame time for the renderers it paces.
 */
public class RenderSynchronizer {
    public long lastFrameTimeNanos;

    public static void b(RenderSynchronizer synchronizer, long frameTimeNanos) {
        synchronizer.lastFrameTimeNanos = frameTimeNanos;
    }
}

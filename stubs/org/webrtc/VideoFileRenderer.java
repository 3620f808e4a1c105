package org.webrtc;

import java.util.concurrent.CountDownLatch;

/* Stand-in for WebRTC's renderer that writes frames to a file; only the members the app's files call. */
public class VideoFileRenderer {
    public int framesRendered;
    public boolean released;

    /** Renders a frame. */
    public static void a(VideoFileRenderer renderer, VideoFrame frame) {
        renderer.framesRendered++;
    }

    /** Releases the renderer and signals the waiter. */
    public static void c(VideoFileRenderer renderer, CountDownLatch latch) {
        renderer.released = true;
        latch.countDown();
    }

    /** Renders a converted buffer of a frame. */
    public static void d(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        renderer.framesRendered++;
    }
}

package org.webrtc;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/* Stand-in for WebRTC's EGL renderer; no GL here, only the members the app's files call. */
public class EglRenderer {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public interface FrameListener {
    }

    public interface RenderListener {
    }

    /** Removes a frame listener and signals the waiter. */
    public static void f(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        renderer.listeners.remove(listener);
        latch.countDown();
    }

    /** Adds a render listener and signals the waiter. */
    public static void b(EglRenderer renderer, CountDownLatch latch, RenderListener listener) {
        renderer.listeners.add(listener);
        latch.countDown();
    }
}

package org.webrtc;

/* Stand-in for WebRTC's video frame; only the members the app's files call. */
public class VideoFrame {
    public interface I420Buffer {
    }
}

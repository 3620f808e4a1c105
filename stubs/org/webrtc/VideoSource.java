package org.webrtc;

/* Stand-in for WebRTC's video source; only the members the app's files call. */
public class VideoSource {
    public VideoFrame lastFrame;

    /** Takes a captured frame. */
    public static void c(VideoSource source, VideoFrame frame) {
        source.lastFrame = frame;
    }
}

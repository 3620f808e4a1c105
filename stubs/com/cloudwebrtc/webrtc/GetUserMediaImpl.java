package com.cloudwebrtc.webrtc;

/* Stand-in for the WebRTC plugin's media capture; no camera here, only the members the app's files call. */
public class GetUserMediaImpl {

    /** Continues after a permission request with its result code. */
    public static void a(GetUserMediaImpl impl, Integer requestCode, Runnable next) {
        next.run();
    }
}

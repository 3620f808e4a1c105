package com.cloudwebrtc.webrtc.utils;

import unnamed.Result2;

/** Stand-in for the WebRTC plugin's event sink that may be fed from any thread. */
public final class AnyThreadSink {
    public final Result2 sink;

    public AnyThreadSink(Result2 sink) {
        this.sink = sink;
    }

    /** Hands an error event on to the wrapped sink. */
    public static void b(AnyThreadSink target, String code, String message, Object details) {
        target.sink.error(code, message, details);
    }
}

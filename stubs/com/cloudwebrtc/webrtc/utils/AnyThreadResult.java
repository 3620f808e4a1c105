package com.cloudwebrtc.webrtc.utils;

import unnamed.Result2;

/** Stand-in for the WebRTC plugin's method result that may be answered from any thread. */
public final class AnyThreadResult {
    public final Result2 result;

    public AnyThreadResult(Result2 result) {
        this.result = result;
    }

    /** Hands an error on to the wrapped result. */
    public static void a(AnyThreadResult target, String code, String message, Object details) {
        target.result.error(code, message, details);
    }
}

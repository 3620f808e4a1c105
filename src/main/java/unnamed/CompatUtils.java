package unnamed;

import android.hardware.camera2.CaptureRequest;

/** Capture request keys by purpose, and a failed requirement. */
public final class CompatUtils {
    private CompatUtils() {}

    public static CaptureRequest.Key enableZslKey() {
        return CaptureRequest.CONTROL_ENABLE_ZSL;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

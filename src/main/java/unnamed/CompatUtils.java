package unnamed;

import android.hardware.camera2.CaptureRequest;

/** Capture request keys by purpose. */
public final class CompatUtils {
    private CompatUtils() {}

    public static CaptureRequest.Key enableZslKey() {
        return CaptureRequest.CONTROL_ENABLE_ZSL;
    }
}

package unnamed;

import android.hardware.camera2.CaptureRequest;

/** Camera options that set a capture request key. */
public final class CaptureRequestOptions {
    private CaptureRequestOptions() {}

    public static ConfigOption keyOption(CaptureRequest.Key key) {
        return new ConfigOption("captureRequest." + key.getName());
    }
}

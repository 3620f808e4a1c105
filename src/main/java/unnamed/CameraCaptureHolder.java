package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** Hands capture results on to a capture callback. */
public final class CameraCaptureHolder {
    public final CameraCaptureSession.CaptureCallback callback;

    public CameraCaptureHolder(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}

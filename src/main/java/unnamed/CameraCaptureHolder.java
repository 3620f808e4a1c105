package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** A Camera2 capture callback, added to a capture request's callbacks. */
public final class CameraCaptureHolder {
    public final CameraCaptureSession.CaptureCallback callback;

    public CameraCaptureHolder(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}

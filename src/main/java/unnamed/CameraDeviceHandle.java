package unnamed;

import android.hardware.camera2.CameraDevice;

/** An opened camera device. */
public final class CameraDeviceHandle {
    public final CameraDevice device;

    public CameraDeviceHandle(CameraDevice device) {
        this.device = device;
    }
}

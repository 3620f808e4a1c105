/*
 * Camera state carrying the open device handle. Two states are equal when their handles are equal
 * by equals, and the hash is the handle's own hash, so the two stay consistent.
 */
package unnamed;

public final class CameraStateOpen extends CameraState {
    public final CameraDeviceHandle cameraDevice;

    public CameraStateOpen(CameraDeviceHandle cameraDevice) {
        this.cameraDevice = cameraDevice;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CameraStateOpen) && this.cameraDevice.equals(((CameraStateOpen) obj).cameraDevice);
        }
        return true;
    }

    public final int hashCode() {
        return this.cameraDevice.hashCode();
    }

    public final String toString() {
        return "CameraStateOpen(cameraDevice=" + this.cameraDevice + ")";
    }
}

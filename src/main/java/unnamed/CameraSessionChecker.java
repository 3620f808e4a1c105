/*
 * Asks one camera's camera2 device setup whether a session configuration is supported and wraps
 * the answer in a SessionSupport code. The setup is obtained once in the constructor and reused by
 * every check call.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

public final class CameraSessionChecker implements SessionSupportFactory {
    public final CameraDevice.CameraDeviceSetup cameraDeviceSetup;

    public CameraSessionChecker(CameraManager cameraManager, String str) {
        try {
            // Any failure, including a checked CameraAccessException, escapes the constructor
            // unchanged rather than wrapped.
            this.cameraDeviceSetup = cameraManager.getCameraDeviceSetup(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final SessionSupport check(SessionConfiguration sessionConfiguration) throws CameraAccessException {
        // Code 1 means supported and 2 means not supported; a CameraAccessException from the query
        // reaches the caller.
        int support = this.cameraDeviceSetup.isSessionConfigurationSupported(sessionConfiguration)
                ? 1
                : 2;
        // The build date is only parsed; its value is not used.
        String property = System.getProperty("ro.build.date.utc");
        if (property != null) {
            try {
                Long.parseLong(property);
            } catch (NumberFormatException e) {
            }
        }
        return new SessionSupport(support);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

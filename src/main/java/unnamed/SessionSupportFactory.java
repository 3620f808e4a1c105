package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

/** Checks whether a camera supports a session configuration. */
public interface SessionSupportFactory {
    SessionSupport check(SessionConfiguration sessionConfiguration) throws CameraAccessException;
}

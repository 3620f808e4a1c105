package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in for CameraX's camera characteristics lookup: a key's value, or null. */
public interface CharacteristicsSource {
    Object get(CameraCharacteristics.Key key);
}

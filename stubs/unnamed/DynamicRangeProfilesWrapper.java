package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

/** Stand-in for CameraX's wrapper of the platform's dynamic range profiles. */
public class DynamicRangeProfilesWrapper {
    public final DynamicRangeProfiles profiles;

    public DynamicRangeProfilesWrapper(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}

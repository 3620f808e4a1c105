package unnamed;

import java.util.Map;

/** Stand-in for CameraX's ten-bit dynamic ranges by platform profile: HLG10, HDR10, HDR10+ and Dolby Vision 10-bit. */
public abstract class TenBitProfiles {
    public static final Map<Long, TenBitDynamicRangeProfile> PROFILES = Map.of(
            2L, new TenBitDynamicRangeProfile(3, 10),
            4L, new TenBitDynamicRangeProfile(4, 10),
            8L, new TenBitDynamicRangeProfile(5, 10),
            16L, new TenBitDynamicRangeProfile(6, 10));
}

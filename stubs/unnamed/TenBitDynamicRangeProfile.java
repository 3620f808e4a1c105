package unnamed;

/** Stand-in for CameraX's ten-bit dynamic range. */
public class TenBitDynamicRangeProfile {
    public final int encoding;
    public final int bitDepth;

    public TenBitDynamicRangeProfile(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}

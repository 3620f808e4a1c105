package unnamed;

public final class EncoderD141 implements Encoder {
    public static final EncoderD141 INSTANCE = new EncoderD141();

    // ModelD141 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

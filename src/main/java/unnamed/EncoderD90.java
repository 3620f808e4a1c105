package unnamed;

public final class EncoderD90 implements Encoder {
    public static final EncoderD90 INSTANCE = new EncoderD90();

    // ModelD90 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

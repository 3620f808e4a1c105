package unnamed;

public final class EncoderD15 implements Encoder {
    public static final EncoderD15 INSTANCE = new EncoderD15();

    // ModelD15 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD124 implements Encoder {
    public static final EncoderD124 INSTANCE = new EncoderD124();

    // ModelD124 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD101 implements Encoder {
    public static final EncoderD101 INSTANCE = new EncoderD101();

    // ModelD101 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

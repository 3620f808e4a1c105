package unnamed;

public final class EncoderD84 implements Encoder {
    public static final EncoderD84 INSTANCE = new EncoderD84();

    // ModelD84 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

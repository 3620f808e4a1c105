package unnamed;

public final class EncoderD10 implements Encoder {
    public static final EncoderD10 INSTANCE = new EncoderD10();

    // ModelD10 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

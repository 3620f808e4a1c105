package unnamed;

public final class EncoderD92 implements Encoder {
    public static final EncoderD92 INSTANCE = new EncoderD92();

    // ModelD92 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

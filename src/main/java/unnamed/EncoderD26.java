package unnamed;

public final class EncoderD26 implements Encoder {
    public static final EncoderD26 INSTANCE = new EncoderD26();

    // ModelD26 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

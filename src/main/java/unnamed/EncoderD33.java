package unnamed;

public final class EncoderD33 implements Encoder {
    public static final EncoderD33 INSTANCE = new EncoderD33();

    // ModelD33 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

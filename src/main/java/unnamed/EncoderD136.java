package unnamed;

public final class EncoderD136 implements Encoder {
    public static final EncoderD136 INSTANCE = new EncoderD136();

    // ModelD136 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

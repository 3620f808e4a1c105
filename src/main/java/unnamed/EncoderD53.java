package unnamed;

public final class EncoderD53 implements Encoder {
    public static final EncoderD53 INSTANCE = new EncoderD53();

    // No field of StreamCloser is encoded, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

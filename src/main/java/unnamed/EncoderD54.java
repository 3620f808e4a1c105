package unnamed;

public final class EncoderD54 implements Encoder {
    public static final EncoderD54 INSTANCE = new EncoderD54();

    // No field of CollectionUtils is encoded, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

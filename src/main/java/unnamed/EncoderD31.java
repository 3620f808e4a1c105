package unnamed;

public final class EncoderD31 implements Encoder {
    public static final EncoderD31 INSTANCE = new EncoderD31();

    // No field of ImageTypeParser is encoded, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

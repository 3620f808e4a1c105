package unnamed;

public final class EncoderD114 implements Encoder {
    public static final EncoderD114 INSTANCE = new EncoderD114();

    // No field of SuppressedExceptions is encoded, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

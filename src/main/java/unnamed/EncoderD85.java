package unnamed;

public final class EncoderD85 implements Encoder {
    public static final EncoderD85 INSTANCE = new EncoderD85();

    // No field of NumberParser is encoded, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD100 implements Encoder {
    public static final EncoderD100 INSTANCE = new EncoderD100();

    // No field of Coroutines2 is encoded, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD50 implements Encoder {
    public static final EncoderD50 INSTANCE = new EncoderD50();

    // No field of RadixChecker is encoded, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

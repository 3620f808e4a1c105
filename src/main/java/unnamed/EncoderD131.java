package unnamed;

public final class EncoderD131 implements Encoder {
    public static final EncoderD131 INSTANCE = new EncoderD131();

    // ModelD131 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

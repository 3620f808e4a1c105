package unnamed;

public final class EncoderD87 implements Encoder {
    public static final EncoderD87 INSTANCE = new EncoderD87();

    // ModelD87 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD19 implements Encoder {
    public static final EncoderD19 INSTANCE = new EncoderD19();

    // ModelD19 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD66 implements Encoder {
    public static final EncoderD66 INSTANCE = new EncoderD66();

    // ModelD66 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

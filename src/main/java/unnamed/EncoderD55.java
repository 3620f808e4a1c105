package unnamed;

public final class EncoderD55 implements Encoder {
    public static final EncoderD55 INSTANCE = new EncoderD55();

    // ModelD55 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

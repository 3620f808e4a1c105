package unnamed;

public final class EncoderD120 implements Encoder {
    public static final EncoderD120 INSTANCE = new EncoderD120();

    // ModelD120 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD23 implements Encoder {
    public static final EncoderD23 INSTANCE = new EncoderD23();

    // ModelD23 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

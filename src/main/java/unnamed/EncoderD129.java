package unnamed;

public final class EncoderD129 implements Encoder {
    public static final EncoderD129 INSTANCE = new EncoderD129();

    // ModelD129 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

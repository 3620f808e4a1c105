package unnamed;

public final class EncoderD12 implements Encoder {
    public static final EncoderD12 INSTANCE = new EncoderD12();

    // ModelD12 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

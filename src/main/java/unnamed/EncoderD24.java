package unnamed;

public final class EncoderD24 implements Encoder {
    public static final EncoderD24 INSTANCE = new EncoderD24();

    // ModelD24 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

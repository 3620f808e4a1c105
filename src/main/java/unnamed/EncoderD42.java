package unnamed;

public final class EncoderD42 implements Encoder {
    public static final EncoderD42 INSTANCE = new EncoderD42();

    // ModelD42 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD96 implements Encoder {
    public static final EncoderD96 INSTANCE = new EncoderD96();

    // ModelD96 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD9 implements Encoder {
    public static final EncoderD9 INSTANCE = new EncoderD9();

    // ModelD9 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD6 implements Encoder {
    public static final EncoderD6 INSTANCE = new EncoderD6();

    // ModelD6 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

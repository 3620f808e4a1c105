package unnamed;

public final class EncoderD91 implements Encoder {
    public static final EncoderD91 INSTANCE = new EncoderD91();

    // ModelD91 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD5 implements Encoder {
    public static final EncoderD5 INSTANCE = new EncoderD5();

    // ModelD5 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

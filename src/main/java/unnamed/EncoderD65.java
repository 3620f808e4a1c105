package unnamed;

public final class EncoderD65 implements Encoder {
    public static final EncoderD65 INSTANCE = new EncoderD65();

    // ModelD65 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

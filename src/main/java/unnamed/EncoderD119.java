package unnamed;

public final class EncoderD119 implements Encoder {
    public static final EncoderD119 INSTANCE = new EncoderD119();

    // ModelD119 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD35 implements Encoder {
    public static final EncoderD35 INSTANCE = new EncoderD35();

    // ModelD35 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

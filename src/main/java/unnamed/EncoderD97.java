package unnamed;

public final class EncoderD97 implements Encoder {
    public static final EncoderD97 INSTANCE = new EncoderD97();

    // ModelD97 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

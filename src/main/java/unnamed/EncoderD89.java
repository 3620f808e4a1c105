package unnamed;

public final class EncoderD89 implements Encoder {
    public static final EncoderD89 INSTANCE = new EncoderD89();

    // ModelD89 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD34 implements Encoder {
    public static final EncoderD34 INSTANCE = new EncoderD34();

    // ModelD34 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD16 implements Encoder {
    public static final EncoderD16 INSTANCE = new EncoderD16();

    // ModelD16 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

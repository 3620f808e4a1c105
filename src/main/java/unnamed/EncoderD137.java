package unnamed;

public final class EncoderD137 implements Encoder {
    public static final EncoderD137 INSTANCE = new EncoderD137();

    // ModelD137 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

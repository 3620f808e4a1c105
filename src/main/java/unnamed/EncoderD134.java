package unnamed;

public final class EncoderD134 implements Encoder {
    public static final EncoderD134 INSTANCE = new EncoderD134();

    // ModelD134 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

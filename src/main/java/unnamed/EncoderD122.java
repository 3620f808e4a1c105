package unnamed;

public final class EncoderD122 implements Encoder {
    public static final EncoderD122 INSTANCE = new EncoderD122();

    // ModelD122 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

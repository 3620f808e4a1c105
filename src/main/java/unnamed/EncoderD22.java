package unnamed;

public final class EncoderD22 implements Encoder {
    public static final EncoderD22 INSTANCE = new EncoderD22();

    // ModelD22 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD86 implements Encoder {
    public static final EncoderD86 INSTANCE = new EncoderD86();

    // ModelD86 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

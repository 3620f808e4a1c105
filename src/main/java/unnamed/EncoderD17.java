package unnamed;

public final class EncoderD17 implements Encoder {
    public static final EncoderD17 INSTANCE = new EncoderD17();

    // ModelD17 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

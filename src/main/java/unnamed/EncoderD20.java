package unnamed;

public final class EncoderD20 implements Encoder {
    public static final EncoderD20 INSTANCE = new EncoderD20();

    // ModelD20 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

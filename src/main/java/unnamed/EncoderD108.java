package unnamed;

public final class EncoderD108 implements Encoder {
    public static final EncoderD108 INSTANCE = new EncoderD108();

    // ModelD108 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

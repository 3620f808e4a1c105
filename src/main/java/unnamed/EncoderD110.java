package unnamed;

public final class EncoderD110 implements Encoder {
    public static final EncoderD110 INSTANCE = new EncoderD110();

    // ModelD110 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD38 implements Encoder {
    public static final EncoderD38 INSTANCE = new EncoderD38();

    // ModelD38 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD28 implements Encoder {
    public static final EncoderD28 INSTANCE = new EncoderD28();

    // ModelD28 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

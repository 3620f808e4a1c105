package unnamed;

public final class EncoderD106 implements Encoder {
    public static final EncoderD106 INSTANCE = new EncoderD106();

    // ModelD106 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD11 implements Encoder {
    public static final EncoderD11 INSTANCE = new EncoderD11();

    // ModelD11 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

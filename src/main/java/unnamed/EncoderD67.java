package unnamed;

public final class EncoderD67 implements Encoder {
    public static final EncoderD67 INSTANCE = new EncoderD67();

    // ModelD67 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

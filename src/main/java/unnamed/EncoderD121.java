package unnamed;

public final class EncoderD121 implements Encoder {
    public static final EncoderD121 INSTANCE = new EncoderD121();

    // ModelD121 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD3 implements Encoder {
    public static final EncoderD3 INSTANCE = new EncoderD3();

    // ModelD3 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

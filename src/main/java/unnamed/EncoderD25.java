package unnamed;

public final class EncoderD25 implements Encoder {
    public static final EncoderD25 INSTANCE = new EncoderD25();

    // ModelD25 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

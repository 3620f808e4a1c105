package unnamed;

public final class EncoderD18 implements Encoder {
    public static final EncoderD18 INSTANCE = new EncoderD18();

    // ModelD18 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

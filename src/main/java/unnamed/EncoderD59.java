package unnamed;

public final class EncoderD59 implements Encoder {
    public static final EncoderD59 INSTANCE = new EncoderD59();

    // ModelD59 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

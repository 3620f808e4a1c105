package unnamed;

public final class EncoderD95 implements Encoder {
    public static final EncoderD95 INSTANCE = new EncoderD95();

    // ModelD95 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

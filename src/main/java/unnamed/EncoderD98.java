package unnamed;

public final class EncoderD98 implements Encoder {
    public static final EncoderD98 INSTANCE = new EncoderD98();

    // ModelD98 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

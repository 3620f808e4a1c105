package unnamed;

public final class EncoderD78 implements Encoder {
    public static final EncoderD78 INSTANCE = new EncoderD78();

    // ModelD78 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

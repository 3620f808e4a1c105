package unnamed;

public final class EncoderD102 implements Encoder {
    public static final EncoderD102 INSTANCE = new EncoderD102();

    // ModelD102 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

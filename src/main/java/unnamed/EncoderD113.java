package unnamed;

public final class EncoderD113 implements Encoder {
    public static final EncoderD113 INSTANCE = new EncoderD113();

    // ModelD113 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

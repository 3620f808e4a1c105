package unnamed;

public final class EncoderD29 implements Encoder {
    public static final EncoderD29 INSTANCE = new EncoderD29();

    // ModelD29 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

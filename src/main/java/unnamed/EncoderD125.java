package unnamed;

public final class EncoderD125 implements Encoder {
    public static final EncoderD125 INSTANCE = new EncoderD125();

    // ModelD125 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD123 implements Encoder {
    public static final EncoderD123 INSTANCE = new EncoderD123();

    // ModelD123 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

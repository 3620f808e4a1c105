package unnamed;

public final class EncoderD69 implements Encoder {
    public static final EncoderD69 INSTANCE = new EncoderD69();

    // ModelD69 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

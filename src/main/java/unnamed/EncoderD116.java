package unnamed;

public final class EncoderD116 implements Encoder {
    public static final EncoderD116 INSTANCE = new EncoderD116();

    // ModelD116 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

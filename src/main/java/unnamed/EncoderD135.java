package unnamed;

public final class EncoderD135 implements Encoder {
    public static final EncoderD135 INSTANCE = new EncoderD135();

    // ModelD135 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

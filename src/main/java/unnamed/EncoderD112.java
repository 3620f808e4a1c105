package unnamed;

public final class EncoderD112 implements Encoder {
    public static final EncoderD112 INSTANCE = new EncoderD112();

    // ModelD112 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

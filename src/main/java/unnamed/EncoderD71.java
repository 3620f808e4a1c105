package unnamed;

public final class EncoderD71 implements Encoder {
    public static final EncoderD71 INSTANCE = new EncoderD71();

    // ModelD71 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

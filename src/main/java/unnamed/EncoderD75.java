package unnamed;

public final class EncoderD75 implements Encoder {
    public static final EncoderD75 INSTANCE = new EncoderD75();

    // ModelD75 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

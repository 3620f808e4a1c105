package unnamed;

public final class EncoderD52 implements Encoder {
    public static final EncoderD52 INSTANCE = new EncoderD52();

    // ModelD52 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

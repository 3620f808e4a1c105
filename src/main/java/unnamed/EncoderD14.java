package unnamed;

public final class EncoderD14 implements Encoder {
    public static final EncoderD14 INSTANCE = new EncoderD14();

    // ModelD14 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD133 implements Encoder {
    public static final EncoderD133 INSTANCE = new EncoderD133();

    // ModelD133 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

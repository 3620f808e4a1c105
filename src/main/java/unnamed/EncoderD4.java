package unnamed;

public final class EncoderD4 implements Encoder {
    public static final EncoderD4 INSTANCE = new EncoderD4();

    // ModelD4 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

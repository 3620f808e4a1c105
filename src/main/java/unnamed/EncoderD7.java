package unnamed;

public final class EncoderD7 implements Encoder {
    public static final EncoderD7 INSTANCE = new EncoderD7();

    // ModelD7 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

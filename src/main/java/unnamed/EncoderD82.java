package unnamed;

public final class EncoderD82 implements Encoder {
    public static final EncoderD82 INSTANCE = new EncoderD82();

    // ModelD82 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD51 implements Encoder {
    public static final EncoderD51 INSTANCE = new EncoderD51();

    // ModelD51 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

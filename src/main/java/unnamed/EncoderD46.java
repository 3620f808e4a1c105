package unnamed;

public final class EncoderD46 implements Encoder {
    public static final EncoderD46 INSTANCE = new EncoderD46();

    // ModelD46 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

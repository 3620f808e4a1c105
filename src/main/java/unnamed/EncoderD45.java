package unnamed;

public final class EncoderD45 implements Encoder {
    public static final EncoderD45 INSTANCE = new EncoderD45();

    // ModelD45 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD76 implements Encoder {
    public static final EncoderD76 INSTANCE = new EncoderD76();

    // ModelD76 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderC6 implements Encoder {
    public static final EncoderC6 INSTANCE = new EncoderC6();

    // ModelC11 and ModelC12 have no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderC1 implements Encoder {
    public static final EncoderC1 INSTANCE = new EncoderC1();

    // ModelC1 and ModelC2 have no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

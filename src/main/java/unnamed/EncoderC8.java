package unnamed;

public final class EncoderC8 implements Encoder {
    public static final EncoderC8 INSTANCE = new EncoderC8();

    // ModelC15 and ModelC16 have no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

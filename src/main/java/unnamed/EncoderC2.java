package unnamed;

public final class EncoderC2 implements Encoder {
    public static final EncoderC2 INSTANCE = new EncoderC2();

    // ModelC3 and ModelC4 have no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderC3 implements Encoder {
    public static final EncoderC3 INSTANCE = new EncoderC3();

    // ModelC5 and ModelC6 have no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

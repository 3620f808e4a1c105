package unnamed;

public final class EncoderC9 implements Encoder {
    public static final EncoderC9 INSTANCE = new EncoderC9();

    // ModelC17 and ModelC18 have no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

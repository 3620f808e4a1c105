package unnamed;

public final class EncoderC5 implements Encoder {
    public static final EncoderC5 INSTANCE = new EncoderC5();

    // ModelC9 and ModelC10 have no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

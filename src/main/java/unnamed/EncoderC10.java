package unnamed;

public final class EncoderC10 implements Encoder {
    public static final EncoderC10 INSTANCE = new EncoderC10();

    // ModelC19 and ModelC20 have no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

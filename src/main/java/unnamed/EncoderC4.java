package unnamed;

public final class EncoderC4 implements Encoder {
    public static final EncoderC4 INSTANCE = new EncoderC4();

    // ModelC7 and ModelC8 have no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD79 implements Encoder {
    public static final EncoderD79 INSTANCE = new EncoderD79();

    // ModelD79 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

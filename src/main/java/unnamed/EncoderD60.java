package unnamed;

public final class EncoderD60 implements Encoder {
    public static final EncoderD60 INSTANCE = new EncoderD60();

    // ModelD60 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

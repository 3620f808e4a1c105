package unnamed;

public final class EncoderD27 implements Encoder {
    public static final EncoderD27 INSTANCE = new EncoderD27();

    // ModelD27 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

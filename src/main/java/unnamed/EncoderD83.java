package unnamed;

public final class EncoderD83 implements Encoder {
    public static final EncoderD83 INSTANCE = new EncoderD83();

    // ModelD83 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

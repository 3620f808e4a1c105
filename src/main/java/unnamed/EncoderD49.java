package unnamed;

public final class EncoderD49 implements Encoder {
    public static final EncoderD49 INSTANCE = new EncoderD49();

    // ModelD49 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

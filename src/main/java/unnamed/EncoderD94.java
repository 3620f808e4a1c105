package unnamed;

public final class EncoderD94 implements Encoder {
    public static final EncoderD94 INSTANCE = new EncoderD94();

    // ModelD94 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD138 implements Encoder {
    public static final EncoderD138 INSTANCE = new EncoderD138();

    // ModelD138 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

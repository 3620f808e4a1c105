package unnamed;

public final class EncoderD72 implements Encoder {
    public static final EncoderD72 INSTANCE = new EncoderD72();

    // ModelD72 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

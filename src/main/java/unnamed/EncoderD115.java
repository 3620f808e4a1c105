package unnamed;

public final class EncoderD115 implements Encoder {
    public static final EncoderD115 INSTANCE = new EncoderD115();

    // ModelD115 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

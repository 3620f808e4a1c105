package unnamed;

public final class EncoderD40 implements Encoder {
    public static final EncoderD40 INSTANCE = new EncoderD40();

    // ModelD40 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

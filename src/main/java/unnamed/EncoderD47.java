package unnamed;

public final class EncoderD47 implements Encoder {
    public static final EncoderD47 INSTANCE = new EncoderD47();

    // ModelD47 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD2 implements Encoder {
    public static final EncoderD2 INSTANCE = new EncoderD2();

    // ModelD2 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

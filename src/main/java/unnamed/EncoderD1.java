package unnamed;

public final class EncoderD1 implements Encoder {
    public static final EncoderD1 INSTANCE = new EncoderD1();

    // ModelD1 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

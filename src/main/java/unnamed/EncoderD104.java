package unnamed;

public final class EncoderD104 implements Encoder {
    public static final EncoderD104 INSTANCE = new EncoderD104();

    // ModelD104 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

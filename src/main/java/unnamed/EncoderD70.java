package unnamed;

public final class EncoderD70 implements Encoder {
    public static final EncoderD70 INSTANCE = new EncoderD70();

    // ModelD70 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

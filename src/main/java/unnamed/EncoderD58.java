package unnamed;

public final class EncoderD58 implements Encoder {
    public static final EncoderD58 INSTANCE = new EncoderD58();

    // ModelD58 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

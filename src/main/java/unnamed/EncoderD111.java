package unnamed;

public final class EncoderD111 implements Encoder {
    public static final EncoderD111 INSTANCE = new EncoderD111();

    // ModelD111 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD68 implements Encoder {
    public static final EncoderD68 INSTANCE = new EncoderD68();

    // ModelD68 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

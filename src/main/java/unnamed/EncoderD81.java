package unnamed;

public final class EncoderD81 implements Encoder {
    public static final EncoderD81 INSTANCE = new EncoderD81();

    // ModelD81 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

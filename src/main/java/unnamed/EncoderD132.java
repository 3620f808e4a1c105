package unnamed;

public final class EncoderD132 implements Encoder {
    public static final EncoderD132 INSTANCE = new EncoderD132();

    // ModelD132 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD127 implements Encoder {
    public static final EncoderD127 INSTANCE = new EncoderD127();

    // ModelD127 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

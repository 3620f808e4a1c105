package unnamed;

public final class EncoderD36 implements Encoder {
    public static final EncoderD36 INSTANCE = new EncoderD36();

    // ModelD36 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

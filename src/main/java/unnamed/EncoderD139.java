package unnamed;

public final class EncoderD139 implements Encoder {
    public static final EncoderD139 INSTANCE = new EncoderD139();

    // ModelD139 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD39 implements Encoder {
    public static final EncoderD39 INSTANCE = new EncoderD39();

    // ModelD39 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

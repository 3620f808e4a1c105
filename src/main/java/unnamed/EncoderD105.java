package unnamed;

public final class EncoderD105 implements Encoder {
    public static final EncoderD105 INSTANCE = new EncoderD105();

    // ModelD105 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD99 implements Encoder {
    public static final EncoderD99 INSTANCE = new EncoderD99();

    // ModelD99 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

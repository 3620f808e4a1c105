package unnamed;

public final class EncoderD61 implements Encoder {
    public static final EncoderD61 INSTANCE = new EncoderD61();

    // ModelD61 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

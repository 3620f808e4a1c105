package unnamed;

public final class EncoderD118 implements Encoder {
    public static final EncoderD118 INSTANCE = new EncoderD118();

    // ModelD118 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

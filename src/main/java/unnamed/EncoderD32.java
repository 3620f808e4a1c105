package unnamed;

public final class EncoderD32 implements Encoder {
    public static final EncoderD32 INSTANCE = new EncoderD32();

    // ModelD32 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

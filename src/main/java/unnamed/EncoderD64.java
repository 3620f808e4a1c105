package unnamed;

public final class EncoderD64 implements Encoder {
    public static final EncoderD64 INSTANCE = new EncoderD64();

    // ModelD64 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

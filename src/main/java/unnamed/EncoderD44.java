package unnamed;

public final class EncoderD44 implements Encoder {
    public static final EncoderD44 INSTANCE = new EncoderD44();

    // ModelD44 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

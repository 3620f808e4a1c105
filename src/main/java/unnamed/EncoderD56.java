package unnamed;

public final class EncoderD56 implements Encoder {
    public static final EncoderD56 INSTANCE = new EncoderD56();

    // ModelD56 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

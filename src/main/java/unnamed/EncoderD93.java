package unnamed;

public final class EncoderD93 implements Encoder {
    public static final EncoderD93 INSTANCE = new EncoderD93();

    // ModelD93 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD37 implements Encoder {
    public static final EncoderD37 INSTANCE = new EncoderD37();

    // ModelD37 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

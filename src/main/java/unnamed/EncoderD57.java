package unnamed;

public final class EncoderD57 implements Encoder {
    public static final EncoderD57 INSTANCE = new EncoderD57();

    // ModelD57 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

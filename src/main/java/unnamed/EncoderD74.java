package unnamed;

public final class EncoderD74 implements Encoder {
    public static final EncoderD74 INSTANCE = new EncoderD74();

    // ModelD74 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

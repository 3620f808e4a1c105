package unnamed;

public final class EncoderD88 implements Encoder {
    public static final EncoderD88 INSTANCE = new EncoderD88();

    // ModelD88 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

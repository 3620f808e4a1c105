package unnamed;

public final class EncoderD77 implements Encoder {
    public static final EncoderD77 INSTANCE = new EncoderD77();

    // ModelD77 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

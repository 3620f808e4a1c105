package unnamed;

public final class EncoderD128 implements Encoder {
    public static final EncoderD128 INSTANCE = new EncoderD128();

    // ModelD128 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD41 implements Encoder {
    public static final EncoderD41 INSTANCE = new EncoderD41();

    // ModelD41 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD63 implements Encoder {
    public static final EncoderD63 INSTANCE = new EncoderD63();

    // ModelD63 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD21 implements Encoder {
    public static final EncoderD21 INSTANCE = new EncoderD21();

    // ModelD21 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class EncoderD126 implements Encoder {
    public static final EncoderD126 INSTANCE = new EncoderD126();

    // ModelD126 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

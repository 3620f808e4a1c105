package unnamed;

public final class EncoderC7 implements Encoder {
    public static final EncoderC7 INSTANCE = new EncoderC7();

    // ModelC13 and ModelC14 have no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

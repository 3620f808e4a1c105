package unnamed;

public final class EncoderD43 implements Encoder {
    public static final EncoderD43 INSTANCE = new EncoderD43();

    // No field of LaunchState is encoded, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class RtEncoderRegistrarC implements Encoder {
    public static final RtEncoderRegistrarC INSTANCE = new RtEncoderRegistrarC();

    // ModelD103 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

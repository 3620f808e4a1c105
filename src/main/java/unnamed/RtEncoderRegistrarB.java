package unnamed;

public final class RtEncoderRegistrarB implements Encoder {
    public static final RtEncoderRegistrarB INSTANCE = new RtEncoderRegistrarB();

    // ModelD8 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

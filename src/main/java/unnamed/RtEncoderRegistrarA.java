package unnamed;

public final class RtEncoderRegistrarA implements Encoder {
    public static final RtEncoderRegistrarA INSTANCE = new RtEncoderRegistrarA();

    // ModelD48 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

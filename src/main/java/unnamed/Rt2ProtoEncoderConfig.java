package unnamed;

public final class Rt2ProtoEncoderConfig implements Encoder {
    public static final Rt2ProtoEncoderConfig INSTANCE = new Rt2ProtoEncoderConfig();

    // ModelD109 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

package unnamed;

public final class RtRegistrar implements Encoder {
    public static final RtRegistrar INSTANCE = new RtRegistrar();

    // ModelD13 has no fields, so nothing is written.
    @Override
    public void encode(Object value, Object context) {
    }
}

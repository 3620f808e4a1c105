package unnamed;

/**
 * Picks one of four transport configurations by switchId; any value other than 0, 1 or 2 takes the
 * default branch.
 */
public final class TransportFactoryProvider implements Provider {
    public final int switchId;
    public final tc2 transportFactory;

    public TransportFactoryProvider(tc2 transportFactory, int switchId) {
        this.switchId = switchId;
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        int switchId = this.switchId;
        tc2 transportFactory = this.transportFactory;
        // Every branch uses the same source name; they differ only in json or proto and the third
        // argument.
        switch (switchId) {
            case 0:
                return transportFactory.a(
                        "FIREBASE_ML_SDK",
                        new p80("json"),
                        yr0.r0);
            case 1:
                return transportFactory.a(
                        "FIREBASE_ML_SDK", new p80("proto"), t54.n0);
            case 2:
                return transportFactory.a(
                        "FIREBASE_ML_SDK", new p80("json"), new fj2(13));
            default:
                return transportFactory.a(
                        "FIREBASE_ML_SDK",
                        new p80("proto"),
                        new ij2(12));
        }
    }
}

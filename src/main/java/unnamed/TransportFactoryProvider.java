/*
 * Supplies a transport from the given factory on each get call, always under the name
 * FIREBASE_ML_SDK; switchId, fixed at construction, picks the encoding and the third argument
 * passed to getTransport.
 */
package unnamed;

public final class TransportFactoryProvider implements Provider {
    public final int switchId;
    public final TransportFactory transportFactory;

    public TransportFactoryProvider(TransportFactory transportFactory, int switchId) {
        this.switchId = switchId;
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        int switchId = this.switchId;
        TransportFactory transportFactory = this.transportFactory;
        // Ids 0 and 2 use json, while 1 and the default use proto; any id other than 0, 1 or 2,
        // such as 3 or -1, takes the default. Each call builds new argument objects.
        switch (switchId) {
            case 0:
                return transportFactory.getTransport(
                        "FIREBASE_ML_SDK",
                        new Encoding("json"),
                        yr0.INSTANCE);
            case 1:
                return transportFactory.getTransport(
                        "FIREBASE_ML_SDK", new Encoding("proto"), t54.INSTANCE);
            case 2:
                return transportFactory.getTransport(
                        "FIREBASE_ML_SDK", new Encoding("json"), new fj2(13));
            default:
                return transportFactory.getTransport(
                        "FIREBASE_ML_SDK",
                        new Encoding("proto"),
                        new ij2(12));
        }
    }
}

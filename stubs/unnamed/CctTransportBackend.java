package unnamed;

/* Stand-in for the Firebase transport's CCT backend that DispatchRunnable2 reaches; only the members it calls. */
public class CctTransportBackend implements TransportBackend {
    /** The event as this backend sends it. */
    public EventInternal decorate(EventInternal event) {
        return event;
    }
}

package unnamed;

/* Stand-in for the Firebase transport's backend that DispatchRunnable2 reaches. */
public interface TransportBackend {
}

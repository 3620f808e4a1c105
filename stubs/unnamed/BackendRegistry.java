package unnamed;

/* Stand-in for the Firebase transport's backend registry, which finds a backend by its name; only the member DispatchRunnable2 calls. */
public interface BackendRegistry {
    TransportBackend get(String name);
}

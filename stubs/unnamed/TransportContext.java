package unnamed;

/* Stand-in for Google's data transport TransportContext that DispatchRunnable2 reaches; only the members it calls. */
public class TransportContext {
    public String backendName;
}

package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
public class t54 {
    // The transformer TransportFactoryProvider hands to the transport for proto events.
    public static final t54 n0 = new t54();
}

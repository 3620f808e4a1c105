package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
public class v4 {
    public final java.util.Set<Object> instances = new java.util.HashSet<>();

    /** True when the instance is known to the instance manager. */
    public boolean d(Object instance) {
        return instances.contains(instance);
    }
}

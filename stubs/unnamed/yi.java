package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
public class yi {
    /** The value the source converts to. */
    public static Object c(qs1 source) {
        return source;
    }
}

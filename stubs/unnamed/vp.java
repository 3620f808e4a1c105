package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
public class vp implements rc2 {
    /** The event as this backend sends it. */
    public ua a(ua event) {
        return event;
    }
}

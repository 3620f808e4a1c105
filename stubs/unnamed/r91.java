package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
public interface r91 {
    void receive(vc1 update);
}

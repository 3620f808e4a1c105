package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
public interface zi {
    void b(Object value, x3 extra);

    void c(Object value, t54 extra);
}

package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
public class j4 {
    public final int kind;

    public j4(int kind) {
        this.kind = kind;
    }
}

package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
public class di1 {
    public final int kind;
    public final j4 reply;

    public di1(int kind, j4 reply) {
        this.kind = kind;
        this.reply = reply;
    }
}

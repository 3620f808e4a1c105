package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
public class vb {
    public ee X;
    public Object Y;
    public f61 codec;

    public f61 n() {
        return codec;
    }
}

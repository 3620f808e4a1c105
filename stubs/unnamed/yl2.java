package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
public class yl2 {
    public static int c;
    public s42 a;
}

package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
import java.util.concurrent.ThreadPoolExecutor;

public class gj0 {
    public final Object a0 = new Object();
    public ThreadPoolExecutor c0;

    public void d(j70 loaderCallback) {
    }
}

package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
import java.util.concurrent.ThreadPoolExecutor;

public class j70 {
    public final kr3 callback;
    public final ThreadPoolExecutor executor;

    public j70(kr3 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}

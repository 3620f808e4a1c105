package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
import java.util.logging.Logger;

public class u10 {
    public static final Logger f = Logger.getLogger("DefaultScheduler");
    public BackendLookup c;
    public CriticalSection e;
}

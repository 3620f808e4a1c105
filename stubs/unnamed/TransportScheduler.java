package unnamed;

/* Stand-in for the Firebase transport's default scheduler (DefaultScheduler there) that DispatchRunnable2 reaches; only the members it calls. */
import java.util.logging.Logger;

public class TransportScheduler {
    public static final Logger logger = Logger.getLogger("DefaultScheduler");
    public BackendRegistry backendRegistry;
    public SynchronizationGuard guard;
}

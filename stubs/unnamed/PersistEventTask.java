package unnamed;

/* Stand-in for the Firebase transport scheduler's critical section, run by its guard, that stores a decorated event; only what DispatchRunnable2 builds. */
public class PersistEventTask implements Runnable {
    public final TransportScheduler scheduler;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistEventTask(TransportScheduler scheduler, TransportContext transportContext, EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override public void run() {
    }
}

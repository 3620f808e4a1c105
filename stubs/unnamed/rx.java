package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
public class rx implements Runnable {
    public final u10 scheduler;
    public final TransportContext transportContext;
    public final ua event;

    public rx(u10 scheduler, TransportContext transportContext, ua event, int kind) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override public void run() {
    }
}

package unnamed;

/**
 * Counts the users of a camera. When the last lease is released the idle callback is launched;
 * a new user cancels it. A closed gate gives no leases.
 */
public final class LifecycleGate {
    public final Object lock = new Object();
    public final Scope scope;
    public final GateCallback idleCallback;
    public boolean closed;
    public int activeCount;
    public Object idleJob;

    public LifecycleGate(Scope scope, GateCallback idleCallback) {
        this.scope = scope;
        this.idleCallback = idleCallback;
    }

    public void release() {
        synchronized (lock) {
            activeCount--;
            if (activeCount == 0 && !closed) {
                idleJob = Launcher.launch(scope, null, idleCallback, 3);
            }
        }
    }

    public void close() {
        synchronized (lock) {
            closed = true;
            if (idleJob != null) {
                ((JobHandle) idleJob).cancel(null);
                idleJob = null;
            }
        }
    }
}

package unnamed;

/** One user's hold on a camera's gate, given back with release. */
public final class GateLease {
    public final LifecycleGate gate;
    public boolean released;

    public GateLease(LifecycleGate gate) {
        this.gate = gate;
    }

    public void release() {
        synchronized (this) {
            if (released) {
                return;
            }
            released = true;
        }
        gate.release();
    }
}

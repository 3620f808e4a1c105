package unnamed;

/**
 * Keeps the last state or status event.
 */
public final class StateHolder {
    public FlowEvent current;

    public void update(Object previous, FlowEvent event) {
        current = event;
    }
}

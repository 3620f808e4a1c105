/*
 * Pairs a StateHolder with a FlowCollector of triggers; both are final and set only by the
 * constructor.
 */
package unnamed;

public final class EventOwner {
    public final StateHolder state;
    public final FlowCollector triggers;

    public EventOwner(StateHolder state, FlowCollector triggers) {
        this.state = state;
        this.triggers = triggers;
    }
}

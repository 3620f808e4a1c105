package unnamed;

public final class EventOwner {
    public final StateHolder state;
    public final bf0 triggers;

    public EventOwner(StateHolder state, bf0 triggers) {
        this.state = state;
        this.triggers = triggers;
    }
}

package unnamed;

/**
 * The bubble's current state, which picks the pet's clip, and when it was entered.
 */
public final class StateTracker {
    public String state = "idle";
    public long since;

    public void setState(String state, long since) {
        this.state = state;
        this.since = since;
    }
}

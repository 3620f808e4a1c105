package unnamed;

/** Stand-in for a single event handed to an event consumer. */
public class SingleEvent extends DispatchEvent {
    public SingleEvent(int actionCode, boolean result) {
        super(actionCode, result);
    }
}

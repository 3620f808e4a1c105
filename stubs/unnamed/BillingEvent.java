package unnamed;

/** Stand-in for a billing event handed to an event consumer. */
public class BillingEvent extends DispatchEvent {
    public BillingEvent(int actionCode, boolean result) {
        super(actionCode, result);
    }
}

package unnamed;

/** Stand-in for an event handed to a registered handler: its action code and result. */
public class DispatchEvent {
    public final int actionCode;
    public final boolean result;

    public DispatchEvent(int actionCode, boolean result) {
        this.actionCode = actionCode;
        this.result = result;
    }
}

package unnamed;

/** An action's outcome handed to an event sink: the action code and whether it succeeded. */
public class DispatchEvent {
    public final int actionCode;
    public final boolean result;

    public DispatchEvent(int actionCode, boolean result) {
        this.actionCode = actionCode;
        this.result = result;
    }
}

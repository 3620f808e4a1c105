package unnamed;

/** Stand-in for Play Billing's result of a call: its response code, 0 when it went through. */
public class be {
    public final int responseCode;
    public final String debugMessage;

    public be(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}

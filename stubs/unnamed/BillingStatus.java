package unnamed;

/** Stand-in for Play Billing: a call's outcome as the app reports it. */
public class BillingStatus {
    public final int code;
    public final String message;

    public BillingStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

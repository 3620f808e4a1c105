package unnamed;

/** Stand-in for Play Billing: maps a billing result to the status the app reports. */
public abstract class BillingResponseMapper {
    public static BillingStatus fromResult(be result) {
        return new BillingStatus(result.responseCode, result.debugMessage == null ? "" : result.debugMessage);
    }
}

package unnamed;

/** Stand-in for Play Billing's listener of a product and purchase query. */
public interface BillingListener {
    void handleBillingResult(be billingResult, FeatureResult featureResult);
}

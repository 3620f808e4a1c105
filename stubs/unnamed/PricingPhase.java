package unnamed;

/** Stand-in for Play Billing plug-in's price as sent to the Dart side. */
public class PricingPhase {
    public final String price;
    public final long amount;
    public final String currency;

    public PricingPhase(String price, long amount, String currency) {
        this.price = price;
        this.amount = amount;
        this.currency = currency;
    }
}

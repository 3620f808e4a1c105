package unnamed;

/** Stand-in for Play Billing's price: micros, formatted price and currency. */
public class PricingPhaseRecord {
    public long amount;
    public String price;
    public String currency;
}

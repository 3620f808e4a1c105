package unnamed;

/** Stand-in for Play Billing plug-in's pricing phase as sent to the Dart side. */
public class PurchaseTerm {
    public final long cycles;
    public final RecurrenceMode mode;
    public final long amount;
    public final String currency;
    public final String price;
    public final String period;

    public PurchaseTerm(long cycles, RecurrenceMode mode, long amount, String currency, String price, String period) {
        this.cycles = cycles;
        this.mode = mode;
        this.amount = amount;
        this.currency = currency;
        this.price = price;
        this.period = period;
    }
}

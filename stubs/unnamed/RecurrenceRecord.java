package unnamed;

/** Stand-in for Play Billing's pricing phase: cycles, recurrence mode, price and billing period. */
public class RecurrenceRecord {
    public int cycles;
    public int mode;
    public long amount;
    public String currency;
    public String price;
    public String period;
}

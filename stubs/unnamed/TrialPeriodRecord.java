package unnamed;

/** Stand-in for Play Billing's installment plan of an offer. */
public class TrialPeriodRecord {
    public int length;
    public int count;
}

package unnamed;

/** Stand-in for Play Billing plug-in's installment plan as sent to the Dart side. */
public class TrialPeriod {
    public final int length;
    public final int count;

    public TrialPeriod(int length, int count) {
        this.length = length;
        this.count = count;
    }
}

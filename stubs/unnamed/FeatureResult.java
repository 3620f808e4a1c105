package unnamed;

/** Stand-in for a pair of values, such as a query's purchases and owned items. */
public class FeatureResult {
    public final Object first;
    public final Object second;

    public FeatureResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

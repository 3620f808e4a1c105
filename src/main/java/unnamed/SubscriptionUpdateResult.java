/*
 * Two outcomes of a subscription update, each carrying an integer code, 0 or 1, that getRaw
 * returns.
 */
package unnamed;

public enum SubscriptionUpdateResult {
    NO_ACTION_NEEDED(0),
    SUBSCRIPTION_STATUS_UPDATED(1);
    
    private static final EntryList $ENTRIES;

    private final int raw;

    public static final SubscriptionUpdateResultCompanion Companion = new SubscriptionUpdateResultCompanion();

    static {
        // The entries list is built once from values() when the enum class loads.
        EntryList list = new ArrayEntryList(values());
        $ENTRIES = list;
    }

    SubscriptionUpdateResult(int raw) {
        this.raw = raw;
    }

    public final int getRaw() {
        return this.raw;
    }
}

package unnamed;

/**
 * A message type a field holds.
 */
public final class CounterList {
    private static final CounterList DEFAULT_INSTANCE = new CounterList();

    public static CounterList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

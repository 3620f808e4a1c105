package unnamed;

/**
 * What a store's worker holds: a PendingState while a read runs, else the data read.
 */
public final class StoreWorker {
    public Object state;

    public Object getState() {
        return state;
    }
}

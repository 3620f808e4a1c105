package unnamed;

/** A future's state that AtomicHelper updates: its value, its listeners and its waiting threads. */
public class FutureState {
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;
}

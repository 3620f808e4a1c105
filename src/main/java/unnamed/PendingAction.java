package unnamed;

/** Work run once, with waiters released after it. */
public interface PendingAction {
    void run();
}

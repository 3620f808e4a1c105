package unnamed;

/** One thread waiting on a future; UNSET marks a list that was already taken. */
public final class Waiter {
    public static final Waiter UNSET = new Waiter(null);

    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter(Thread thread) {
        this.thread = thread;
    }
}

package unnamed;

/** One entry of a future's listener list; EMPTY marks a list that was already taken. */
public class Listener {
    public static final Listener EMPTY = new Listener(null);

    public final Runnable task;
    public Listener next;

    public Listener(Runnable task) {
        this.task = task;
    }
}

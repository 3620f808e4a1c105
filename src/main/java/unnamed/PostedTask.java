package unnamed;

/** A task posted to a thread, chosen by kind; kind 3 reports a DrawListener's draw to its tracker. */
public final class PostedTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;
    public final boolean flag;

    public PostedTask(Object first, Object second, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        DrawListener listener = (DrawListener) first;
        ((DrawTracker) listener.target).onDrawn(listener.view);
    }
}

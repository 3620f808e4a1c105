package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
public class ny1 {
    public final ee messenger;
    public final String name;
    public final f61 codec;

    public ny1(ee messenger, String name, f61 codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void y(Object message, di1 reply) {
    }
}

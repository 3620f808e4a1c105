package unnamed;

/* Stand-in, named from its use, for a library type that DispatchRunnable2 reaches; only the members it calls. */
public interface RequestSink {
    void accept(h60 request);
}

package unnamed;

/** A job that produces a value when asked, run on a worker thread. */
public interface ImageJob {
    Object get();
}

package unnamed;

/** Stand-in for the Firebase transport's uploader: its event and metrics stores. */
public class Dependencies {
    public Object eventStore;
    public Object metricsStore;
}

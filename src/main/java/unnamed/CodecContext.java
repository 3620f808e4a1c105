package unnamed;

/**
 * A component container: resolve gives the component registered under a qualified key.
 */
public interface CodecContext extends Container {
    Object resolve(BackgroundExecutorKey key);
}

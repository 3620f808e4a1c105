package unnamed;

/** Stand-in for a consumer of billing and single dispatch events. */
public interface EventConsumer {
    void accept(DispatchEvent event);
}

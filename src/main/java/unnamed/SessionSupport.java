package unnamed;

/** Whether a camera supports a session configuration: 1 supported, 2 not supported. */
public final class SessionSupport {
    public final int support;

    public SessionSupport(int support) {
        this.support = support;
    }
}

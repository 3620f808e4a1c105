package unnamed;

/** The camera session state callbacks to tell about one session. */
public final class CallbackHolder {
    public final Object callbacks;

    public CallbackHolder(Object callbacks) {
        this.callbacks = callbacks;
    }
}

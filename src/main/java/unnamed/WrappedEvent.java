/*
 * SinkEvent subtype that carries one payload of any type, set at construction.
 */
package unnamed;

public final class WrappedEvent extends SinkEvent {
    public final Object payload;

    public WrappedEvent(Object payload) {
        this.payload = payload;
    }
}

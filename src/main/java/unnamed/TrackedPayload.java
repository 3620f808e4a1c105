/*
 * Payload subtype that wraps another Payload, held in its payload field.
 */
package unnamed;

public final class TrackedPayload extends Payload {
    public final Payload payload;

    public TrackedPayload(Payload payload) {
        this.payload = payload;
    }
}

package unnamed;

/**
 * A node of a linked list of segments.
 */
public abstract class SegmentBase {
    public SegmentBase prev;
    public SegmentBase next;

    public SegmentBase(SegmentBase prev) {
        this.prev = prev;
        if (prev != null) {
            prev.next = this;
        }
    }

    public abstract boolean isReleasable();

    public final SegmentBase getNext() {
        return next;
    }

    /**
     * Unlinks this segment from its neighbours.
     */
    public final void remove() {
        if (prev != null) {
            prev.next = next;
        }
        if (next != null) {
            next.prev = prev;
        }
    }
}

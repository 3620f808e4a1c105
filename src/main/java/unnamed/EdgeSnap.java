/*
 * Snap target for one edge. Two are equal only when they hold the same edge object, and the hash
 * comes from that edge.
 */
package unnamed;

public final class EdgeSnap extends SnapTarget {
    public final ClipEntry edge;

    public EdgeSnap(ClipEntry edge) {
        this.edge = edge;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EdgeSnap && ((EdgeSnap) other).edge == edge;
    }

    @Override
    public int hashCode() {
        return edge.hashCode();
    }
}

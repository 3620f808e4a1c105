/*
 * Snap target for one corner. Comparing enum constants with == matches their equals, so hashCode
 * stays consistent with equals.
 */
package unnamed;

public final class CornerSnap extends SnapTarget {
    public final CornerSpec corner;

    public CornerSnap(CornerSpec corner) {
        this.corner = corner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerSnap && ((CornerSnap) other).corner == corner;
    }

    @Override
    public int hashCode() {
        return corner.hashCode();
    }
}

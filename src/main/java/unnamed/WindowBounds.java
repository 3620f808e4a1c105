/*
 * Wraps a Rect so that equality, hashing and printing all go by the rectangle. rect must not be
 * null, or each of these three methods throws.
 */
package unnamed;

import android.graphics.Rect;

/** A window's bounds, compared by their rectangle. */
public final class WindowBounds {
    public final Rect rect;

    public WindowBounds(Rect rect) {
        this.rect = rect;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WindowBounds && rect.equals(((WindowBounds) obj).rect);
    }

    @Override
    public int hashCode() {
        return rect.hashCode();
    }

    @Override
    public String toString() {
        return rect.toString();
    }
}

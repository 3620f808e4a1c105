/*
 * Pairs window bounds with an insets state as a value type: equals needs the exact same class and
 * compares both parts with Equality.areEqual, and the hash is the bounds hash times 31 plus the
 * insets hash.
 */
package unnamed;

public final class WindowMetrics {
    public final WindowBounds bounds;
    public final WindowInsetsState windowInsetsCompat;

    public WindowMetrics(WindowBounds bounds, WindowInsetsState windowInsetsCompat) {
        // Null insets throw NullPointerException here; bounds are stored without a check.
        windowInsetsCompat.getClass();
        this.bounds = bounds;
        this.windowInsetsCompat = windowInsetsCompat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A subclass instance never equals a WindowMetrics, even when its fields match.
        if (!WindowMetrics.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        obj.getClass();
        WindowMetrics windowMetrics = (WindowMetrics) obj;
        if (!Equality.areEqual(this.bounds, windowMetrics.bounds)) {
            return false;
        }
        return Equality.areEqual(this.windowInsetsCompat, windowMetrics.windowInsetsCompat);
    }

    public final int hashCode() {
        return this.windowInsetsCompat.hashCode() + (this.bounds.hashCode() * 31);
    }

    public final String toString() {
        return "WindowMetrics( bounds=" + this.bounds + ", windowInsetsCompat=" + this.windowInsetsCompat + ")";
    }
}

/*
 * Implements InsetsListener by producing a new insets state for each callback, in which the types
 * given at construction are set to EdgeInsets.EMPTY.
 */
package unnamed;

import android.os.Build;

public final class InsetsApplier implements InsetsListener {
    /**
     * Passed unchanged to setInsets on every callback; fixed when the listener is built.
     */
    public final int types;

    // Rebuilds the insets with the given types cleared, using the builder for the running API level.
    @Override
    public final WindowInsetsState onApplyInsets(WindowInsetsState windowInsetsCompat) {
        InsetsBuilder windowInsetsCompat$BuilderImpl;
        // Checks go from newest to oldest, so API 33 gets the API 31 builder, API 34 its own, and
        // API 28 the legacy one.
        if (Build.VERSION.SDK_INT >= 36) {
            windowInsetsCompat$BuilderImpl = new InsetsBuilderApi36(windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 35) {
            windowInsetsCompat$BuilderImpl = new InsetsBuilderApi35(windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 34) {
            windowInsetsCompat$BuilderImpl = new InsetsBuilderApi34(windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 31) {
            windowInsetsCompat$BuilderImpl = new InsetsBuilderApi31(windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 30) {
            windowInsetsCompat$BuilderImpl = new InsetsBuilderApi30(windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 29) {
            windowInsetsCompat$BuilderImpl = new InsetsBuilderApi29(windowInsetsCompat);
        } else {
            windowInsetsCompat$BuilderImpl = new InsetsBuilderLegacy(windowInsetsCompat);
        }
        // Set before build so the returned state carries the cleared types.
        windowInsetsCompat$BuilderImpl.setInsets(this.types, EdgeInsets.EMPTY);
        return windowInsetsCompat$BuilderImpl.build();
    }

    public InsetsApplier(int i) {
        this.types = i;
    }
}

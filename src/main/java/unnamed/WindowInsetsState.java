/*
 * Wraps platform WindowInsets so that two states compare through Equality.equal on their insets.
 */
package unnamed;

import android.view.WindowInsets;

/** A window's insets, compared by the platform insets it holds. */
public final class WindowInsetsState {
    public final WindowInsets insets;

    public WindowInsetsState(WindowInsets insets) {
        this.insets = insets;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WindowInsetsState && Equality.equal(insets, ((WindowInsetsState) obj).insets);
    }

    @Override
    public int hashCode() {
        // Null insets hash to 0, so every holder with null insets shares one hash.
        return insets == null ? 0 : insets.hashCode();
    }
}

/*
 * Wraps the platform WindowInsets.Builder. The no-arg constructor starts empty and the other
 * copies existing insets. build wraps the result.
 */
package unnamed;

import android.view.WindowInsets;

/** Builds window insets from given ones, with chosen inset types replaced. */
public class InsetsBuilder {
    public final WindowInsets.Builder builder;

    public InsetsBuilder() {
        builder = new WindowInsets.Builder();
    }

    public InsetsBuilder(WindowInsetsState insets) {
        builder = new WindowInsets.Builder(insets.insets);
    }

    /**
     * types is a bitmask of WindowInsets.Type values, and every type set in it gets the same
     * converted insets.
     */
    public void setInsets(int types, EdgeInsets insets) {
        builder.setInsets(types, insets.toPlatform());
    }

    public WindowInsetsState build() {
        return new WindowInsetsState(builder.build());
    }
}

/*
 * Drawable that paints nothing and ignores alpha and color filters. It reports itself as
 * transparent and returns the state object it was built with as its constant state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws nothing and shares its constant state.
 */
public final class ConstantDrawable extends Drawable {
    public final ConstantDrawableState state;

    public ConstantDrawable(ConstantDrawableState state) {
        this.state = state;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // TRANSPARENT tells the view system that no pixels are drawn, so nothing behind this
        // drawable is covered.
        return PixelFormat.TRANSPARENT;
    }
}

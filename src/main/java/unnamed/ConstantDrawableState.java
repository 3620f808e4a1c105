package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Constant state whose drawables all share this state. It reports no changing configurations.
 */
public final class ConstantDrawableState extends Drawable.ConstantState {
  public final DrawState drawState;

  public ConstantDrawableState(DrawState drawState) {
    this.drawState = drawState;
  }

  @Override
  public final int getChangingConfigurations() {
    return 0;
  }

  @Override
  public final Drawable newDrawable() {
    return new ConstantDrawable(this);
  }

  @Override
  public final Drawable newDrawable(Resources res) {
    // The Resources argument is ignored; both overloads build the same drawable over this shared
    // state.
    return new ConstantDrawable(this);
  }
}

package unnamed;

import android.graphics.drawable.Animatable;

/**
 * The pet view's timed steps. Kind 0 hides the blink again, kind 1 restarts the clip, kind 2 is
 * the idle blink: the blink image shows for a moment and the next blink is scheduled.
 */
public final class PetViewTask implements Runnable {
    public final PetView view;
    public final int kind;

    public PetViewTask(PetView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                view.frameImage.setAlpha(0.0f);
                return;
            case 1:
                if (view.clipDrawable instanceof Animatable) {
                    ((Animatable) view.clipDrawable).stop();
                    ((Animatable) view.clipDrawable).start();
                }
                return;
            default:
                if (view.overlayDrawable instanceof Animatable) {
                    ((Animatable) view.overlayDrawable).start();
                }
                view.frameImage.setAlpha(1.0f);
                view.postDelayed(view.alphaResetTask, 180L);
                view.scheduleIdle();
                return;
        }
    }
}

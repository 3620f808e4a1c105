package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Runnable whose job is chosen by kind; kind 15 runs an ImageJob and answers its value;
 * kind 0 ends a pet clip crossfade; kind 12 removes a one-shot DrawListener. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public TaskRunnable(int kind, Object first) {
        this(kind, first, null);
    }

    public TaskRunnable(ImageView imageView, PetView petView, Drawable drawable) {
        this.kind = 0;
        this.first = imageView;
        this.second = petView;
        this.third = drawable;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: {
                // The faded-out view is cleared only while it still holds the faded drawable; a
                // newer swap may have put another one there.
                ImageView imageView = (ImageView) first;
                Drawable drawable = (Drawable) third;
                if (imageView.getDrawable() == drawable) {
                    imageView.setImageDrawable(null);
                }
                PetView.stopAnimation(drawable);
                return;
            }
            case 12: {
                // A one-shot DrawListener takes itself off its view.
                DrawListener listener = (DrawListener) first;
                listener.view.getViewTreeObserver().removeOnDrawListener(listener);
                return;
            }
            case 15: {
                Result2 result = (Result2) second;
                // The answer is given on the main thread, as the engine expects.
                try {
                    Object value = ((ImageJob) first).get();
                    ImageConverter.mainHandler.post(() -> result.success(value));
                } catch (Throwable e) {
                    ImageConverter.mainHandler.post(() -> result.error("failed", e.getClass().getSimpleName(), null));
                }
                return;
            }
        }
    }
}

/*
 * Loads a clip drawable and, if the request has a blink, a second blink drawable, both with the
 * request's loop flag. It then posts a PetClipSwapTask to the view that carries both drawables,
 * the request, token and animate flag.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableLoadTask implements Runnable {
    public final PetView view;
    public final Clip request;
    public final boolean animate;
    public final int token;

    public DrawableLoadTask(PetView petView, Clip clip, int token, boolean animate) {
        this.view = petView;
        this.request = clip;
        this.token = token;
        this.animate = animate;
    }

    @Override
    public final void run() {
        String clipName = this.request.file;
        Clip clipPath = this.request;
        boolean mirrored = clipPath.loop;

        PetView petView = this.view;
        Drawable clip = petView.loadClip(clipName, mirrored);
        Blink blink = this.request.blink;

        // The blink uses the clip's loop flag. It is null when the clip has no blink.
        Drawable blinkClip = blink != null ? this.view.loadClip(blink.name, mirrored) : null;
        // Loading runs on the thread that runs this task; only the swap is posted, with the token
        // passed on unchanged.
        petView.post(new PetClipSwapTask(this.token, petView, clip, blinkClip, this.request, this.animate));
    }
}

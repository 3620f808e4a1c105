/*
 * Applies a loaded pet clip and optional placeholder to a PetView, alternating between its two
 * image views. Stale or detached tasks only stop their drawables; otherwise the task fades or cuts
 * to the clip, updates the view's overlay, bounds and size, and schedules idle.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

public final class PetClipSwapTask implements Runnable {
    /**
     * Compared with petView.clipVersion in run; any mismatch makes the task discard its drawables.
     */
    public final int version;
    public final PetView petView;
    public final Drawable clip;
    public final Drawable placeholder;
    public final Clip clipInfo;
    public final boolean crossfade;

    public PetClipSwapTask(int version, PetView petView, Drawable clip, Drawable placeholder, Clip clipInfo, boolean crossfade) {
        this.version = version;
        this.petView = petView;
        this.clip = clip;
        this.placeholder = placeholder;
        this.clipInfo = clipInfo;
        this.crossfade = crossfade;
    }

    @Override
    public final void run() {
        // Only the latest requested clip is applied, and only while the view is attached.
        if (version == petView.clipVersion && petView.isAttachedToWindow()) {
            ImageView imageView = petView.primaryImage;
            ImageView imageView2 = petView.secondaryImage;
            // With no clip the current images stay as they are; only the placeholder's animation
            // is stopped.
            if (clip == null) {
                Log.w("DSHRemotePet", "pet clip unavailable: ".concat(clipInfo.name));
                PetView.stopAnimation(placeholder);
                return;
            }
            // imageView3 receives the new clip, imageView holds the outgoing one.
            ImageView imageView3 = petView.staticFlag ? imageView2 : imageView;
            // When staticFlag is false primaryImage takes the new clip and secondaryImage is
            // outgoing; when true the roles reverse.
            if (!petView.staticFlag) {
                imageView = imageView2;
            }
            // The very first clip has no clipName yet, so it appears at full opacity without
            // fading.
            boolean fadeIn = crossfade && petView.clipName != null && imageView.getDrawable() != null;
            // Kept before the swap so the outgoing drawable can be stopped or handed to the fade's
            // end action.
            Drawable drawable = imageView.getDrawable();
            imageView3.setImageDrawable(clip);
            imageView3.setAlpha(fadeIn ? 0.0f : 1.0f);
            if (fadeIn) {
                imageView3.animate().alpha(1.0f).setDuration(100).start();
                imageView.animate()
                    .alpha(0.0f)
                    .setDuration(100)
                    .withEndAction(new TaskRunnable(imageView, petView, drawable))
                    .start();
            } else {
                imageView.animate().cancel();
                imageView.setImageDrawable(null);
                imageView.setAlpha(0.0f);
                PetView.stopAnimation(drawable);
            }
            petView.resetImages();
            PetView.stopAnimation(petView.overlayDrawable);
            petView.overlayDrawable = placeholder;
            if (placeholder != null) {
                petView.clipBounds = clipInfo.blink;
            } else {
                petView.clipBounds = null;
            }
            petView.frameImage.setImageDrawable(placeholder);
            // Non-positive sizes fall back to the canvas, e.g. width 0 with canvasWidth 320 gives
            // clipWidth 320.
            petView.clipWidth = clipInfo.width > 0 ? clipInfo.width : petView.canvasWidth;
            petView.clipHeight = clipInfo.height > 0 ? clipInfo.height : petView.canvasHeight;
            petView.layoutClip();
            // Flipping makes the next task put its clip in the other image view.
            petView.staticFlag = !petView.staticFlag;
            petView.clipDrawable = clip;
            petView.clipName = clipInfo.name;
            // Animations start only while the view reports animationRunning; drawables that are
            // not Animatable are skipped.
            if (petView.animationRunning) {
                Drawable drawable2 = clip;
                Animatable animatable = null;
                if (drawable2 instanceof Animatable) {
                    animatable = (Animatable) drawable2;
                }
                if (animatable != null) {
                    animatable.start();
                }
                Drawable drawable3 = petView.overlayDrawable;
                Animatable animatable4 = null;
                if (drawable3 instanceof Animatable) {
                    animatable4 = (Animatable) drawable3;
                }
                if (animatable4 != null) {
                    animatable4.start();
                }
            }
            petView.scheduleIdle();
        } else {
            // A stale or detached task still stops both drawables' animations so they are not left
            // running.
            PetView.stopAnimation(clip);
            PetView.stopAnimation(placeholder);
        }
    }
}

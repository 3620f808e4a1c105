/*
 * A FrameLayout, built for a FloatingBubbleService, that shows pet animations decoded from assets
 * under pet/. It stacks three ImageViews: secondary and primary fill the view with FIT_CENTER, and
 * the frame image on top has zero size until layoutClip places it over the clip's blink area.
 * setClip raises clipVersion and hands the decoding, with that version, to a single background
 * thread. loadClip decodes with ImageDecoder on API 28 and later, and with BitmapFactory before
 * that. Window attach and detach drive the idle task: attaching schedules it, and detaching
 * cancels it and resets the images.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melrotec.remote.FloatingBubbleService;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PetView extends FrameLayout {
    /**
     * A single-thread executor, so clip loads run one at a time in the order they were submitted.
     */
    public final ExecutorService loader;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final ImageView frameImage;
    /**
     * Starts true; setAnimationRunning acts only when the new value differs from this one.
     */
    public boolean animationRunning;
    /**
     * Raised by one on each setClip that asks for a different clip, and passed to that clip's load
     * task.
     */
    public int clipVersion;
    public Drawable clipDrawable;
    /**
     * scheduleIdle posts idleTask only while this is non-null.
     */
    public Drawable overlayDrawable;
    /**
     * Compared with the requested clip's name, so asking again for the current clip restarts its
     * animation instead of reloading it.
     */
    public String clipName;
    /**
     * Starts at 160 by 256; within this class it is only stored and returned.
     */
    public int canvasWidth;
    public int canvasHeight;
    public final RandomSource timing;
    /**
     * resetImages cancels clipResetTask and alphaResetTask; detaching from the window also cancels
     * idleTask.
     */
    public final PetViewTask clipResetTask;
    public final PetViewTask alphaResetTask;
    public final PetViewTask idleTask;
    public boolean staticFlag;
    /**
     * The blink area in the clip's own coordinates; when null, the frame image is collapsed to
     * zero size.
     */
    public Blink clipBounds;
    /**
     * The clip size that layoutClip scales from; zero in either dimension collapses the frame
     * image.
     */
    public int clipWidth;
    public int clipHeight;

    public PetView(FloatingBubbleService floatingBubbleService) {
        super(floatingBubbleService);
        this.primaryImage = new ImageView(floatingBubbleService);
        this.secondaryImage = new ImageView(floatingBubbleService);
        this.frameImage = new ImageView(floatingBubbleService);
        this.loader = Executors.newSingleThreadExecutor();
        this.staticFlag = true;
        this.animationRunning = true;
        this.canvasWidth = 160;
        this.canvasHeight = 256;
        this.timing = RandomSources.DEFAULT;
        this.alphaResetTask = new PetViewTask(this, 0);
        this.clipResetTask = new PetViewTask(this, 1);
        this.idleTask = new PetViewTask(this, 2);
        // Children are not clipped to this view's bounds or padding.
        setClipChildren(false);
        setClipToPadding(false);
        // Views added later draw on top, so secondary is at the bottom, primary is above it and
        // frame is highest.
        addView(this.secondaryImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(this.primaryImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The frame starts at zero size; layoutClip gives it real bounds once a blink area and
        // clip size are known.
        addView(this.frameImage, new FrameLayout.LayoutParams(0, 0));
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        this.primaryImage.setScaleType(scaleType);
        this.secondaryImage.setScaleType(scaleType);
        this.frameImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // Frame and secondary start fully transparent, so only primary is visible at first.
        this.frameImage.setAlpha(0.0f);
        this.secondaryImage.setAlpha(0.0f);
        setContentDescription("DSH desktop pet");
    }

    /**
     * The software allocator makes decoded images use software bitmaps.
     */
    public static void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public final int getCanvasHeight() {
        return this.canvasHeight;
    }

    public final int getCanvasWidth() {
        return this.canvasWidth;
    }

    public final String getClipName() {
        return this.clipName;
    }

    // Places the frame image over the clip's blink area, scaled like the fitted clip.
    public final void layoutClip() {
        Blink blink = this.clipBounds;
        ImageView imageView = this.frameImage;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        FrameLayout.LayoutParams layoutParams2 = null;
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
        }
        if (layoutParams2 != null) {
            // Falls through to the collapse below when there is no blink area, when the view has
            // not been laid out, or when the clip size is zero.
            if (blink != null && getWidth() != 0 && getHeight() != 0) {
                if (!(this.clipWidth == 0 || this.clipHeight == 0)) {
                    int width = getWidth();
                    int height = getHeight();
                    float viewW = (float) width;
                    float clipW = (float) this.clipWidth;
                    float viewH = (float) height;
                    float clipH = (float) this.clipHeight;
                    // Takes the smaller ratio so the whole clip fits, as FIT_CENTER does. The
                    // offsets centre the leftover space. Example: a 320x400 view and a 160x256 clip
                    // give min(2, 1.5625) = 1.5625, a 250x400 scaled clip, and offsets of 35 and
                    // 0.
                    float scale = Math.min(viewW / clipW, viewH / clipH);
                    float offsetX = (viewW - (clipW * scale)) / 2.0f;
                    float offsetY = (viewH - (clipH * scale)) / 2.0f;
                    int blinkLeft = blink.left;
                    // Each edge is mapped and rounded on its own, and width and height come from
                    // the rounded edges. In the example (scale 1.5625, x offset 35), a blink at
                    // left 32 with width 64 maps to edges 85 and 185, giving width 100.
                    int left = Math.round((((float) blinkLeft) * scale) + offsetX);
                    int blinkTop = blink.top;
                    int top = Math.round((((float) blinkTop) * scale) + offsetY);
                    int right = Math.round((((float) (blinkLeft + blink.width)) * scale) + offsetX);
                    int bottom = Math.round((((float) (blinkTop + blink.height)) * scale) + offsetY);
                    layoutParams2.leftMargin = left;
                    layoutParams2.topMargin = top;
                    layoutParams2.width = right - left;
                    layoutParams2.height = bottom - top;
                    imageView.setLayoutParams(layoutParams2);
                    return;
                }
            }
            // The frame is collapsed only if it is not already collapsed, so the layout params are
            // not set again with no change.
            if (layoutParams2.width != 0) {
                layoutParams2.width = 0;
                layoutParams2.height = 0;
                imageView.setLayoutParams(layoutParams2);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // scheduleIdle posts nothing while detached, so the idle task is tried again once the view
        // is attached.
        scheduleIdle();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Detaching cancels the idle task and all pending resets, and hides the frame image.
        removeCallbacks(this.idleTask);
        resetImages();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fitted clip moves when the view changes size, so the frame is placed again.
        layoutClip();
    }

    /**
     * Cancels pending alpha and clip resets and hides the frame image straight away.
     */
    public final void resetImages() {
        removeCallbacks(this.alphaResetTask);
        removeCallbacks(this.clipResetTask);
        this.frameImage.setAlpha(0.0f);
    }

    public final void setAnimationRunning(boolean running) {
        Animatable animatable;
        Animatable animatable2;
        // A call with the current value does nothing at all, not even rescheduling the idle task.
        if (this.animationRunning != running) {
            this.animationRunning = running;
            Drawable drawable3 = this.clipDrawable;
            if (running) {
                if (drawable3 instanceof Animatable) {
                    animatable = (Animatable) drawable3;
                } else {
                    animatable = null;
                }
                if (animatable != null) {
                    animatable.start();
                }
                Drawable drawable4 = this.overlayDrawable;
                if (drawable4 instanceof Animatable) {
                    animatable2 = (Animatable) drawable4;
                } else {
                    animatable2 = null;
                }
                if (animatable2 != null) {
                    animatable2.start();
                }
            } else {
                // Stopping also cancels pending resets and hides the frame image; starting again
                // does not restore them.
                stopAnimation(drawable3);
                stopAnimation(this.overlayDrawable);
                resetImages();
            }
            // scheduleIdle removes the task first, so this posts it again while running and only
            // cancels it when stopped.
            scheduleIdle();
        }
    }

    public final void setCanvasHeight(int canvasHeight) {
        this.canvasHeight = canvasHeight;
    }

    public final void setCanvasWidth(int canvasWidth) {
        this.canvasWidth = canvasWidth;
    }

    public final void setClip(Clip clip, boolean loop) {
        Animatable animatable;
        // A null clip fails here with a NullPointerException.
        clip.getClass();
        // Same clip as now: nothing is reloaded; while running, its drawables are restarted, and
        // otherwise the call does nothing.
        if (clip.name.equals(this.clipName)) {
            if (this.animationRunning) {
                Drawable drawable3 = this.clipDrawable;
                Animatable animatable2 = null;
                if (drawable3 instanceof Animatable) {
                    animatable = (Animatable) drawable3;
                } else {
                    animatable = null;
                }
                if (animatable != null) {
                    animatable.start();
                }
                Drawable drawable5 = this.overlayDrawable;
                if (drawable5 instanceof Animatable) {
                    animatable2 = (Animatable) drawable5;
                }
                if (animatable2 != null) {
                    animatable2.start();
                    return;
                }
                return;
            }
            return;
        }
        // Every new request gets the next version, and the loop flag goes to the load task with
        // it. Starting from 0, asking for clip A and then clip B gives versions 1 and 2.
        int i = this.clipVersion + 1;
        this.clipVersion = i;
        this.loader.execute(new DrawableLoadTask(this, clip, i, loop));
    }

    /**
     * Stops the drawable if it is Animatable; null and drawables that are not animated are
     * ignored.
     */
    public static void stopAnimation(Drawable drawable) {
        Animatable animatable;
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        } else {
            animatable = null;
        }
        if (animatable != null) {
            animatable.stop();
        }
    }

    public final void scheduleIdle() {
        PetViewTask task = this.idleTask;
        // Removing first keeps at most one idle task queued.
        removeCallbacks(task);
        if (this.animationRunning && this.overlayDrawable != null && isAttachedToWindow()) {
            this.timing.getClass();
            // The delay is 2400 ms plus the next value from RandomSources.shared.
            postDelayed(task, RandomSources.shared.next() + 2400L);
        }
    }

    /**
     * Decodes the asset at pet/ plus the given name into a Drawable. Returns null if the decode
     * throws or yields no bitmap.
     */
    public final Drawable loadClip(String asset, boolean loop) {
        try {
            // API 28 and later use ImageDecoder, which returns an AnimatedImageDrawable for an
            // animated asset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.Source createSource = ImageDecoder.createSource(getContext().getAssets(), "pet/".concat(asset));
                createSource.getClass();
                Drawable decodeDrawable = ImageDecoder.decodeDrawable(createSource, new HeaderDecodedListener());
                decodeDrawable.getClass();
                AnimatedImageDrawable animatedDrawable;
                if (decodeDrawable instanceof AnimatedImageDrawable) {
                    animatedDrawable = (AnimatedImageDrawable) decodeDrawable;
                } else {
                    animatedDrawable = null;
                }
                if (animatedDrawable != null) {
                    // A repeat count of -1 loops forever, and 0 plays the animation once.
                    animatedDrawable.setRepeatCount(loop ? -1 : 0);
                }
                return decodeDrawable;
            }
            // Before API 28 the asset is decoded by BitmapFactory into a static bitmap; a null
            // result gives a null drawable.
            InputStream stream = getContext().getAssets().open("pet/".concat(asset));
            BitmapDrawable bitmapDrawable;
            try {
                Bitmap decodeStream = BitmapFactory.decodeStream(stream);
                bitmapDrawable = null;
                if (decodeStream != null) {
                    bitmapDrawable = new BitmapDrawable(getResources(), decodeStream);
                }
            } catch (Throwable th) {
                // The stream is closed on both the success path and the failure path; on failure
                // the throwable is passed to the close and then rethrown.
                StreamCloser.close(stream, th);
                throw th;
            }
            StreamCloser.close(stream, null);
            return bitmapDrawable;
        } catch (Exception e) {
            Log.w("DSHRemotePet", "load pet clip " + asset + " failed", e);
            return null;
        }
    }
}

/*
 * Runs an overlay made of three windows added through the WindowManager: a pet orb with a count
 * badge, a panel that a tap opens below or above it, and a popup for short texts. The main-thread
 * handler drives layout, polling and delayed tasks, and a cached thread pool runs the blocking
 * work, whose results come back through the handler. The orb's position lives in both orbParams
 * and bubbleBounds, which moveTo keeps in step, and the panel and popup are placed from
 * bubbleBounds. onCreate builds the panel and popup before it posts the orb setup, and onDestroy
 * stops queued and running work before it removes the windows.
 */
package com.melrotec.remote;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.io.ByteStreamsKt;

import org.json.JSONObject;

import unnamed.Anchors;
import unnamed.BubbleBounds;
import unnamed.BubblePosition;
import unnamed.BubbleTask;
import unnamed.BubbleTimeout;
import unnamed.BubbleTouchListener;
import unnamed.Clip;
import unnamed.CornerSnap;
import unnamed.CornerSpec;
import unnamed.EdgeSnap;
import unnamed.KeepAliveNotifications;
import unnamed.NoSnap;
import unnamed.PetManifest;
import unnamed.PetManifestParser;
import unnamed.PetView;
import unnamed.RangeUtil;
import unnamed.SnapTarget;
import unnamed.StateTracker;

/**
 * The floating bubble: an overlay orb showing the pet with an unread badge, a panel with the
 * running sessions, notifications, balance and usage read from the backend, and short texts shown
 * beside the orb.
 */
public final class FloatingBubbleService extends Service {
    /**
     * Set in onCreate and cleared in onDestroy; static, so MainActivity's bubbleStatus can report
     * it without a reference to the service.
     */
    public static boolean isRunning;

    /**
     * Every window change and delayed task goes through this main-looper handler, and onDestroy
     * clears all of its pending callbacks at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Backend fetches run here, off the main thread.
    public final ExecutorService io = Executors.newCachedThreadPool();
    public final BubbleTimeout idleTimeout = new BubbleTimeout(this);
    /**
     * Set in onCreate; each window add, update and remove in this class goes through it.
     */
    public WindowManager overlay;
    /**
     * Null until showOverlay first runs, which uses the null check to build the orb only once.
     */
    public FrameLayout orbView;
    public WindowManager.LayoutParams orbParams;
    public TextView badgeView;
    public LinearLayout panelView;
    public WindowManager.LayoutParams panelParams;
    public TextView titleView;
    public TextView balanceView;
    public TextView usageView;
    public TextView unreadBadge;
    public View sessionHeader;
    public View notificationHeader;
    public LinearLayout sessionList;
    public LinearLayout notificationList;
    public TextView popupView;
    public WindowManager.LayoutParams popupParams;
    /**
     * Both are cleared by onDestroy; volatile, so threads other than the main one see the write.
     */
    public volatile boolean stopped;
    public volatile boolean streamActive;
    public boolean expanded;
    /**
     * pollStatus sets this before it hands a poll to io and starts no second poll while it is
     * true.
     */
    public boolean refreshing;
    public boolean attachedPanelVisible;
    public boolean dragging;
    public boolean docked;
    public boolean edgeSnapEnabled = true;
    public boolean animationsDisabled;
    /**
     * Written on the main thread by loadUsage and read by usageSummary; volatile so a change made
     * on another thread is seen.
     */
    public volatile boolean usageLoading;
    /**
     * updateBadge shows the sum of unreadCount and textCount.
     */
    public int unreadCount;
    public int textCount;
    /**
     * Counts reloadState's delayed retries; it stops retrying once this reaches 3.
     */
    public int retryCount;
    public int grabOffsetX;
    public int grabOffsetY;
    public int lastX;
    public int lastY;
    public int lastOffsetX;
    public int lastOffsetY;
    public int offsetRetries;
    public float downRawX;
    public float downRawY;
    public String currentTitle;
    public String lastText;
    public long lastTextAt;
    /**
     * loadUsage reads both to judge whether the cached usage is older than a minute; usageSummary
     * formats usageJson.
     */
    public volatile JSONObject usageJson;
    public volatile long usageFetchedAt;
    /**
     * Starts as an all-zero box and is replaced by each moveTo; the panel and the popup are placed
     * from it.
     */
    public BubbleBounds bubbleBounds = new BubbleBounds(0, 0, 0, 0);
    public BubblePosition position;
    public PetView petView;
    /**
     * Holds the parsed pet manifest; null until reloadState succeeds, and bubbleHeight and
     * currentClip fall back when it is null.
     */
    public PetManifest snapSettings;
    public final StateTracker stateTracker = new StateTracker();
    /**
     * The target that animateSnapTo aims for; with NoSnap no edge flag is set, so the bubble only
     * moves to its clamped spot.
     */
    public SnapTarget snapTarget = NoSnap.INSTANCE;
    /**
     * The target the bubble last docked at, copied from snapTarget by snapRunnable; currentClip
     * reads it to pick a peek clip.
     */
    public SnapTarget anchor = Anchors.DEFAULT;
    /**
     * The snap animation now running; its end listener compares against it, so only the latest
     * animator docks.
     */
    public ValueAnimator snapAnimator;
    /**
     * toggleExpanded removes this before posting it again, so at most one copy is queued from
     * there.
     */
    public final Runnable pollRunnable = new BubbleTask(this, 13);
    /**
     * showText posts this with a delay and onDragStart removes it.
     */
    public final Runnable hidePopup = new BubbleTask(this, 16);
    // Runs once a snap animation ends: the bubble is docked at its target and the pet peeks.
    public final Runnable snapRunnable = () -> {
        // docked is set before refresh so that currentClip picks the edge or corner clip for the
        // new anchor.
        docked = true;
        anchor = snapTarget;
        // The docked spot is kept as the position from the orb's current window coordinates.
        position = new BubblePosition(orbParams.x, orbParams.y);
        refresh(true);
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service runs only through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        overlay = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The panel, popup and their params must exist before any posted task runs; posted tasks
        // run only after onCreate returns.
        buildPanel();
        // Loads the pet and shows the orb, then reads the unread count for its badge.
        handler.post(new BubbleTask(this, 17));
        handler.post(new BubbleTask(this, 19));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        handler.post(new BubbleTask(this, 7));
        handler.post(new BubbleTask(this, 14));
    }

    @Override
    public void onDestroy() {
        // stopped is set first; then the handler queue is cleared and shutdownNow interrupts
        // running io tasks, so no late result touches the windows removed next.
        stopped = true;
        streamActive = false;
        isRunning = false;
        handler.removeCallbacksAndMessages(null);
        io.shutdownNow();
        // removeWindow skips views that were never attached, so a panel or popup that was never
        // shown is fine here.
        removeWindow(popupView);
        removeWindow(panelView);
        removeWindow(orbView);
        super.onDestroy();
    }

    public final int dp(float value) {
        // Converts dp to pixels with rounding; at density 2.75, 64 dp gives 176 pixels.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * The app's language setting picks the text; without a stored "zh" or "en" the device
     * language does.
     */
    public final String localized(String zh, String en) {
        return "en".equals(KeepAliveNotifications.appLanguage(this)) ? en : zh;
    }

    /**
     * GETs {@code path} under the backend address the app stored, and returns the body of a 200
     * answer, else null. With no address stored nothing is fetched.
     */
    public final String fetch(int timeoutMs, String path) throws IOException {
        // The Flutter shared_preferences plugin stores its keys in this file with a "flutter."
        // prefix, so this reads the address the Dart side saved.
        String base = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            .getString("flutter.dsh_mr_server", null);
        if (base == null || base.isEmpty()) {
            return null;
        }
        // A slash is added only when the base lacks one, so base and path meet with one slash
        // provided path does not start with one.
        HttpURLConnection connection = (HttpURLConnection) new URL(
            (base.endsWith("/") ? base : base + "/") + path).openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            // getResponseCode sends the request; any status other than 200, including other 2xx
            // codes, yields null.
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                // The whole body is read and decoded as UTF-8, whatever charset the response
                // declares.
                return new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
            }
        } finally {
            // The connection is released in finally, so also when the request or the read throws.
            connection.disconnect();
        }
    }

    public final Intent appIntent() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Null when the package has no launch activity; NEW_TASK is added because a service has no
        // task of its own to start into.
        return intent != null ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : null;
    }

    public final String formatTime(long time) {
        // Zero or a negative time gives an empty string; otherwise a 24-hour "HH:mm" in the device
        // locale, with a new formatter per call.
        return time <= 0 ? "" : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }

    // The badge counts the unread notifications and the texts shown in the last minute.
    public final void updateBadge() {
        TextView badge = badgeView;
        if (badge == null) {
            return;
        }
        int count = unreadCount + textCount;
        // Counts above 99 are capped in the text: 80 unread plus 40 texts, 120, shows "99+".
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        // A total of zero hides the badge entirely.
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public final void updateTitle() {
        if (titleView != null) {
            // Falls back to "DSH" until a title is set.
            titleView.setText(currentTitle != null ? currentTitle : "DSH");
        }
    }

    public final BubbleBounds bubbleAnchor() {
        return bubbleBounds;
    }

    public final void updateLayout() {
        updateLayout(true);
    }

    public final void updateLayout(boolean animate) {
        // The orb is resized only once attached, because updateViewLayout needs an attached view;
        // its height depends on the manifest, so it can change after the pet loads.
        if (orbView != null && orbView.isAttachedToWindow()) {
            orbParams.width = bubbleWidth();
            orbParams.height = bubbleHeight();
            overlay.updateViewLayout(orbView, orbParams);
        }
        if (attachedPanelVisible) {
            positionAttachedPanel();
        }
        // A visible popup is moved to follow the orb's bounds.
        if (popupView != null && popupView.getVisibility() == View.VISIBLE) {
            refreshPopup();
        }
    }

    /**
     * Shows text in a popup above the anchor; it hides after durationMs unless persistent.
     */
    public final void showText(String text, BubbleBounds anchor, long durationMs, boolean persistent) {
        TextView popup = popupView;
        // The popup is placed from the anchor argument, not from the anchor field.
        popup.setText(text);
        popup.setVisibility(View.VISIBLE);
        popupParams.x = anchor.x;
        // The popup sits 44 dp above the anchor's top, clamped to 0 so it never goes above the
        // screen.
        popupParams.y = Math.max(0, anchor.y - dp(44f));
        // The first showing adds the popup window; later ones only update it.
        if (popup.isAttachedToWindow()) {
            overlay.updateViewLayout(popup, popupParams);
        } else {
            overlay.addView(popup, popupParams);
        }
        // Any earlier hide is cancelled, so an old timer cannot hide this new text early; a
        // persistent text stays until hidePopup runs or a drag starts.
        handler.removeCallbacks(hidePopup);
        if (!persistent) {
            handler.postDelayed(hidePopup, durationMs);
        }
    }

    public final void refreshPopup() {
        BubbleBounds anchor = bubbleAnchor();
        popupParams.x = anchor.x;
        popupParams.y = Math.max(0, anchor.y - dp(44f));
        // When the popup is not attached only its params change, and showText applies them when it
        // next adds it.
        if (popupView.isAttachedToWindow()) {
            overlay.updateViewLayout(popupView, popupParams);
        }
    }

    public final int panelState() {
        return expanded ? View.VISIBLE : View.GONE;
    }

    public final void applyPanelState(int visibility) {
        // attachedPanelVisible tells updateLayout whether to keep the panel beside the moving orb.
        attachedPanelVisible = visibility == View.VISIBLE;
        panelView.setVisibility(visibility);
        if (attachedPanelVisible) {
            positionAttachedPanel();
        }
    }

    // The panel sits below the orb, or above it when the orb is in the lower half of the screen.
    public final void positionAttachedPanel() {
        BubbleBounds orb = bubbleBounds;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        panelParams.x = Math.max(0, orb.x);
        // Example: on a 2400-pixel-tall screen an orb centred at y 1500 is below 1200, so the
        // panel's bottom meets the orb's top; before the panel is first measured getHeight is 0,
        // so it then starts at the orb's top.
        panelParams.y = orb.centerY() > screenHeight / 2
            ? Math.max(0, orb.y - panelView.getHeight()) : orb.bottom();
        if (panelView.isAttachedToWindow()) {
            overlay.updateViewLayout(panelView, panelParams);
        } else {
            // The panel window is added the first time it is shown and only updated afterwards.
            overlay.addView(panelView, panelParams);
        }
    }

    // Ends each poll's result: the orb's badge and the pet follow the new unread count.
    public final void refreshPanel() {
        updateBadge();
        handler.post(new BubbleTask(this, 6));
        // The panel is laid out again to fit any changed rows.
        panelView.requestLayout();
    }

    // Reads the unread count off the main thread.
    public final void checkConnection() {
        io.execute(new BubbleTask(this, 2));
    }

    /**
     * Reads the pet from {@code pet/manifest.json}. A manifest that can't be read is tried again
     * later, three times at most.
     */
    public final void reloadState() {
        PetManifest manifest = null;
        // The asset is read whole; parse errors are caught with read errors and leave manifest
        // null.
        try (InputStream in = getAssets().open("pet/manifest.json")) {
            manifest = PetManifestParser.parse(new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8));
        } catch (Exception e) {
            android.util.Log.w("DSHRemotePet", "pet manifest unreadable", e);
        }
        if (manifest != null) {
            snapSettings = manifest;
        } else if (retryCount < 3) {
            retryCount++;
            handler.postDelayed(new BubbleTask(this, 18), 2000L);
        }
    }

    public final void updateBubble(boolean animate) {
        // Ensures the orb window exists and is visible before the clip, badge and layout are
        // updated.
        showOverlay();
        // The clip is asked for once the orb is attached, so the loaded clip's swap, posted from
        // the loader thread, finds the pet attached.
        orbView.post(new BubbleTask(this, 1));
        updateBadge();
        updateLayout(animate);
    }

    // Builds the orb window the first time: the pet, the badge on its corner, and the touch handling.
    public final void showOverlay() {
        if (orbView == null) {
            FrameLayout orb = new FrameLayout(this);
            petView = new PetView(this);
            // The pet's canvas size is set only if the manifest has loaded by the time the orb is
            // built.
            if (snapSettings != null) {
                petView.setCanvasWidth(snapSettings.canvasWidth);
                petView.setCanvasHeight(snapSettings.canvasHeight);
            }
            // -1 is MATCH_PARENT, so the pet fills the orb; the badge below uses -2, WRAP_CONTENT,
            // in the top-end corner.
            orb.addView(petView, new FrameLayout.LayoutParams(-1, -1));
            badgeView = text("", Color.WHITE, 10f);
            badgeView.setPadding(dp(5f), 0, dp(5f), 0);
            badgeView.setBackground(rounded(Color.parseColor("#E5484D"), 8f));
            badgeView.setVisibility(View.GONE);
            orb.addView(badgeView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            // Only a single tap is taken from the detector here; the touch listener receives every
            // event along with the detector.
            GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    toggleExpanded();
                    return true;
                }
            });
            orb.setOnTouchListener(new BubbleTouchListener(this, detector, orb));
            // NOT_FOCUSABLE leaves key input to the app below, and LAYOUT_NO_LIMITS lets the orb
            // extend past the screen edge, as a docked orb does.
            orbParams = windowParams(bubbleWidth(), bubbleHeight(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            orbView = orb;
            if (position == null) {
                BubbleBounds screen = screenBounds();
                // Default spot is flush with the right edge, a third of the way down: on 1080 by
                // 2400 pixels with a 176-pixel orb, x is 904 and y is 800.
                position = new BubblePosition(screen.right() - bubbleWidth(), screen.y + screen.height / 3);
            }
            // The window is added before applyPosition so that moveTo finds it attached and
            // applies the position at once.
            overlay.addView(orb, orbParams);
            applyPosition(position);
            handler.postDelayed(new BubbleTask(this, 15), 300L);
        }
        orbView.setVisibility(View.VISIBLE);
    }

    /**
     * The clip for the bubble now: a docked bubble peeks from its edge or corner, otherwise the
     * state picks it, and IDLE stands in for a state the manifest doesn't map.
     */
    public final Clip currentClip() {
        PetManifest manifest = snapSettings;
        if (manifest == null) {
            return null;
        }
        Clip clip = null;
        // Only a docked bubble uses the edge or corner maps; a target with no clip there falls
        // through to the state lookup below.
        if (docked && anchor instanceof EdgeSnap) {
            clip = (Clip) manifest.edges.get(((EdgeSnap) anchor).edge);
        } else if (docked && anchor instanceof CornerSnap) {
            clip = (Clip) manifest.corners.get(((CornerSnap) anchor).corner);
        }
        if (clip == null) {
            // The state is upper-cased for the lookup: "waiting" is looked up as "WAITING"; an
            // unmapped state uses the clip named for IDLE, and the result stays null if clips
            // lacks that name too.
            Object name = manifest.stateMap.get(stateTracker.state.toUpperCase(Locale.ROOT));
            clip = (Clip) manifest.clips.get(name != null ? name : manifest.stateMap.get("IDLE"));
        }
        return clip;
    }

    public final void refresh() {
        refresh(true);
    }

    public final void refresh(boolean crossfade) {
        Clip clip = currentClip();
        // Without a pet view or a clip nothing changes.
        if (petView != null && clip != null) {
            petView.setClip(clip, crossfade);
        }
    }

    // The pet waits while notifications are unread and idles otherwise; a drag keeps its own state.
    public final void syncState() {
        if (!dragging) {
            stateTracker.setState(unreadCount > 0 ? "waiting" : "idle", System.currentTimeMillis());
        }
        refresh(true);
    }

    public final int bubbleWidth() {
        return dp(64f);
    }

    public final int bubbleHeight() {
        PetManifest manifest = snapSettings;
        // The height keeps the canvas aspect ratio, multiplying before the integer division: a 200
        // by 300 canvas at width 176 gives 264.
        return manifest == null ? dp(64f) : bubbleWidth() * manifest.canvasHeight / manifest.canvasWidth;
    }

    public final BubbleBounds screenBounds() {
        return new BubbleBounds(0, 0, getResources().getDisplayMetrics().widthPixels,
            getResources().getDisplayMetrics().heightPixels);
    }

    public final void moveTo(int x, int y) {
        // Builds full bounds at the current bubble size, so bubbleBounds always carries a width
        // and height.
        moveTo(new BubbleBounds(x, y, bubbleWidth(), bubbleHeight()));
    }

    public final void moveTo(BubbleBounds bounds) {
        // bubbleBounds is updated even before the orb is attached, so the panel and popup use the
        // latest spot.
        bubbleBounds = bounds;
        orbParams.x = bounds.x;
        orbParams.y = bounds.y;
        if (orbView.isAttachedToWindow()) {
            overlay.updateViewLayout(orbView, orbParams);
        }
    }

    public final void applyPosition(BubblePosition position) {
        moveTo(position.getX(), position.getY());
    }

    public final Point currentPosition() {
        return new Point(orbParams.x, orbParams.y);
    }

    public final boolean isSuppressed() {
        // The orb counts as suppressed whenever it is not VISIBLE.
        return orbView.getVisibility() != View.VISIBLE;
    }

    public final void onDragStart() {
        handler.removeCallbacks(hidePopup);
        popupView.setVisibility(View.GONE);
    }

    // Moves the bubble fully inside the screen.
    public static BubbleBounds clampInto(BubbleBounds bubble, BubbleBounds screen) {
        // Example: with a 1080-pixel-wide screen and a 176-wide bubble at x 1000, x becomes 904,
        // and a negative x becomes 0; the max keeps the upper bound no lower than screen.x when
        // the bubble is wider than the screen.
        int x = RangeUtil.coerceIn(bubble.x, screen.x, Math.max(screen.x, screen.right() - bubble.width));
        int y = RangeUtil.coerceIn(bubble.y, screen.y, Math.max(screen.y, screen.bottom() - bubble.height));
        return new BubbleBounds(x, y, bubble.width, bubble.height);
    }

    /**
     * Slides the bubble from its centre to the snap target, where 40% of it hangs off the edge,
     * and docks it there.
     */
    public final void animateSnapTo(int centerX, int centerY) {
        BubbleBounds screen = screenBounds();
        int width = bubbleWidth();
        int height = bubbleHeight();
        // The centre is turned into a top-left corner and first clamped fully on screen.
        BubbleBounds free = clampInto(new BubbleBounds(centerX - width / 2, centerY - height / 2, width, height), screen);
        int x = free.x;
        int y = free.y;
        SnapTarget target = snapTarget;
        boolean left = false, right = false, top = false, bottom = false;
        // An edge sets one flag; a corner sets one horizontal and one vertical flag; any other
        // target sets none and keeps the clamped spot.
        if (target instanceof EdgeSnap) {
            left = ((EdgeSnap) target).edge == unnamed.ClipEntry.LEFT;
            right = ((EdgeSnap) target).edge == unnamed.ClipEntry.RIGHT;
            top = ((EdgeSnap) target).edge == unnamed.ClipEntry.TOP;
            bottom = ((EdgeSnap) target).edge == unnamed.ClipEntry.BOTTOM;
        } else if (target instanceof CornerSnap) {
            CornerSpec corner = ((CornerSnap) target).corner;
            left = corner == CornerSpec.TOP_LEFT || corner == CornerSpec.BOTTOM_LEFT;
            right = !left;
            top = corner == CornerSpec.TOP_LEFT || corner == CornerSpec.TOP_RIGHT;
            bottom = !top;
        }
        if (left) {
            // 40% of the size hangs off the edge: for a 176-wide bubble, 70 pixels, so left gives
            // x -70 and right on a 1080-wide screen gives 974.
            x = screen.x - Math.round(width * 0.4f);
        } else if (right) {
            x = screen.right() - width + Math.round(width * 0.4f);
        }
        if (top) {
            y = screen.y - Math.round(height * 0.4f);
        } else if (bottom) {
            y = screen.bottom() - height + Math.round(height * 0.4f);
        }
        // The start is captured once, so each frame interpolates between fixed ends.
        BubbleBounds from = bubbleBounds;
        int toX = x;
        int toY = y;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(220L);
        // Each frame moves the bubble linearly by the animated fraction, keeping its size fixed.
        animator.addUpdateListener(update -> {
            float fraction = (float) update.getAnimatedValue();
            moveTo(new BubbleBounds(Math.round(from.x + (toX - from.x) * fraction),
                Math.round(from.y + (toY - from.y) * fraction), width, height));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling a ValueAnimator calls onAnimationCancel before onAnimationEnd, and
                // the cancel clears snapAnimator, so a cancelled or replaced snap never docks.
                if (snapAnimator == animation) {
                    snapAnimator = null;
                    handler.post(snapRunnable);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                snapAnimator = null;
            }
        });
        // The field is set before start so the end listener's identity check matches this
        // animator.
        snapAnimator = animator;
        animator.start();
    }

    // A tap on the orb opens or closes the panel; while open it polls every 5 seconds.
    public final void toggleExpanded() {
        expanded = !expanded;
        // Removing first keeps one poll chain; closing the panel leaves it removed.
        handler.removeCallbacks(pollRunnable);
        if (expanded) {
            handler.post(pollRunnable);
            loadUsage();
        }
        // Opens or closes the panel window to match expanded.
        applyPanelState(panelState());
    }

    public final void pollStatus() {
        if (!refreshing) {
            refreshing = true;
            io.execute(new BubbleTask(this, 4));
        }
    }

    // Usage older than a minute is fetched again; meanwhile the panel says it is loading.
    public final void loadUsage() {
        // Example: usage fetched 70 seconds ago is fetched again; 30 seconds ago the cached value
        // stays; no second fetch starts while one is loading.
        if (!usageLoading && (usageJson == null || System.currentTimeMillis() - usageFetchedAt > 60000L)) {
            usageLoading = true;
            io.execute(new BubbleTask(this, 9));
        }
        // Posted whether or not a fetch started.
        handler.post(new BubbleTask(this, 8));
    }

    public final String usageSummary() {
        JSONObject json = usageJson;
        if (json == null) {
            return usageLoading ? localized("用量加载中…", "Loading usage…") : localized("暂无用量", "Usage unavailable");
        }
        // Missing keys read as 0; Locale.US keeps a dot as separator, so today 1.5 and month 12.3
        // give "Today 1.50 · Month 12.30".
        return localized("今日 ", "Today ") + String.format(Locale.US, "%.2f", json.optDouble("today", 0.0))
            + " · " + localized("本月 ", "Month ") + String.format(Locale.US, "%.2f", json.optDouble("month", 0.0));
    }

    public final void showUsage(String summary) {
        usageView.setText(summary);
    }

    // May be called off the main thread; the text is set on it.
    public final void updateBalance(double balance, boolean animate) {
        // The text is built on the calling thread; the animate flag does not affect it.
        String text = localized("余额 ", "Balance ") + String.format(Locale.US, "%.2f", balance);
        handler.post(() -> showBalance(text));
    }

    public final void showBalance(String text) {
        balanceView.setText(text);
    }

    public final WindowManager.LayoutParams windowParams(int width, int height, int flags) {
        // TYPE_APPLICATION_OVERLAY windows need the draw-over-apps permission; TOP|START gravity
        // makes x and y offsets from the screen's top-left corner.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, flags, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }

    public final TextView text(String value, int color, float size) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(size);
        return view;
    }

    public final GradientDrawable rounded(int color, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(radiusDp));
        return drawable;
    }

    public final void buildPanel() {
        int notFocusable = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        panelView = new LinearLayout(this);
        panelView.setOrientation(LinearLayout.VERTICAL);
        panelView.setPadding(dp(12f), dp(10f), dp(12f), dp(10f));
        panelView.setBackground(rounded(Color.parseColor("#1B1F26"), 14f));
        panelView.setVisibility(View.GONE);
        // The panel is 240 dp wide and wraps its height.
        panelParams = windowParams(dp(240f), WindowManager.LayoutParams.WRAP_CONTENT, notFocusable);
        titleView = text("DSH", Color.WHITE, 14f);
        balanceView = text("", Color.parseColor("#B4BCC6"), 11f);
        usageView = text("", Color.parseColor("#B4BCC6"), 11f);
        sessionHeader = text(localized("会话", "Sessions"), Color.parseColor("#5C6470"), 11f);
        sessionList = new LinearLayout(this);
        sessionList.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(this);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.addView(text(localized("通知", "Notifications"), Color.parseColor("#5C6470"), 11f));
        unreadBadge = text("", Color.WHITE, 10f);
        unreadBadge.setPadding(dp(6f), 0, dp(6f), 0);
        unreadBadge.setBackground(rounded(Color.parseColor("#E5484D"), 8f));
        unreadBadge.setVisibility(View.GONE);
        header.addView(unreadBadge);
        notificationHeader = header;
        notificationList = new LinearLayout(this);
        notificationList.setOrientation(LinearLayout.VERTICAL);
        // The order of these addView calls is the panel's top-to-bottom order.
        panelView.addView(titleView);
        panelView.addView(balanceView);
        panelView.addView(usageView);
        panelView.addView(sessionHeader);
        panelView.addView(sessionList);
        panelView.addView(notificationHeader);
        panelView.addView(notificationList);
        popupView = text("", Color.WHITE, 12f);
        popupView.setPadding(dp(10f), dp(6f), dp(10f), dp(6f));
        popupView.setBackground(rounded(Color.parseColor("#4D6BFE"), 12f));
        popupView.setVisibility(View.GONE);
        // FLAG_NOT_TOUCHABLE lets touches on the popup pass through to whatever lies beneath.
        popupParams = windowParams(WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT, notFocusable
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public final void removeWindow(View view) {
        if (view != null && view.isAttachedToWindow()) {
            // removeViewImmediate detaches the window synchronously, before onDestroy continues.
            overlay.removeViewImmediate(view);
        }
    }
}

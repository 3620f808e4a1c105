package com.melrotec.remote;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BubbleBounds;
import unnamed.BubbleTimeout;

/**
 * The floating bubble: an overlay orb showing the pet with an unread badge, a panel with the
 * running sessions, notifications, balance and usage read from the backend, and short texts shown
 * beside the orb.
 */
public final class FloatingBubbleService extends Service {
    public static boolean isRunning;

    public final Handler handler = new Handler(Looper.getMainLooper());
    // Backend fetches run here, off the main thread.
    public final ExecutorService io = Executors.newCachedThreadPool();
    public final BubbleTimeout idleTimeout = new BubbleTimeout(this);
    public WindowManager overlay;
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
    public volatile boolean stopped;
    public boolean expanded;
    public boolean refreshing;
    public boolean attachedPanelVisible;
    public int unreadCount;
    public int textCount;
    public String currentTitle;
    public String lastText;
    public long lastTextAt;
    public BubbleBounds bubbleBounds = new BubbleBounds(0, 0, 0, 0);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        overlay = (WindowManager) getSystemService(WINDOW_SERVICE);
        buildPanel();
    }

    @Override
    public void onDestroy() {
        stopped = true;
        isRunning = false;
        handler.removeCallbacksAndMessages(null);
        io.shutdownNow();
        removeWindow(popupView);
        removeWindow(panelView);
        removeWindow(orbView);
        super.onDestroy();
    }

    public final int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * The app's language setting picks the text; without a stored "zh" or "en" the device
     * language does.
     */
    public final String localized(String zh, String en) {
        String language = getSharedPreferences("FlutterSharedPreferences", 0)
            .getString("flutter.dsh_mr_language", null);
        if (!Objects.equals(language, "zh") && !Objects.equals(language, "en")) {
            language = Objects.equals(Locale.getDefault().getLanguage(), "zh") ? "zh" : "en";
        }
        return Objects.equals(language, "en") ? en : zh;
    }

    /**
     * GETs {@code path} under the backend address the app stored, and returns the body of a 200
     * answer, else null. With no address stored nothing is fetched.
     */
    public final String fetch(int timeoutMs, String path) throws IOException {
        String base = getSharedPreferences("FlutterSharedPreferences", 0)
            .getString("flutter.dsh_mr_server", null);
        if (base == null || base.isEmpty()) {
            return null;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(
            (base.endsWith("/") ? base : base + "/") + path).openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (connection.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    public final Intent appIntent() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        return intent != null ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : null;
    }

    public final String formatTime(long time) {
        return time <= 0 ? "" : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }

    // The badge counts the unread notifications and the texts shown in the last minute.
    public final void updateBadge() {
        TextView badge = badgeView;
        if (badge == null) {
            return;
        }
        int count = unreadCount + textCount;
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public final void updateTitle() {
        if (titleView != null) {
            titleView.setText(currentTitle != null ? currentTitle : "DSH");
        }
    }

    public final BubbleBounds bubbleAnchor() {
        return bubbleBounds;
    }

    public final void updateLayout(boolean animate) {
        if (attachedPanelVisible) {
            positionAttachedPanel();
        }
        if (popupView != null && popupView.getVisibility() == View.VISIBLE) {
            refreshPopup();
        }
    }

    /**
     * Shows text in a popup above the anchor; it hides after durationMs unless persistent.
     */
    public final void showText(String text, BubbleBounds anchor, long durationMs, boolean persistent) {
        TextView popup = popupView;
        popup.setText(text);
        popup.setVisibility(View.VISIBLE);
        popupParams.x = anchor.x;
        popupParams.y = Math.max(0, anchor.y - dp(44f));
        if (popup.isAttachedToWindow()) {
            overlay.updateViewLayout(popup, popupParams);
        } else {
            overlay.addView(popup, popupParams);
        }
        handler.removeCallbacks(hidePopup);
        if (!persistent) {
            handler.postDelayed(hidePopup, durationMs);
        }
    }

    public final Runnable hidePopup = () -> popupView.setVisibility(View.GONE);

    public final void refreshPopup() {
        BubbleBounds anchor = bubbleAnchor();
        popupParams.x = anchor.x;
        popupParams.y = Math.max(0, anchor.y - dp(44f));
        if (popupView.isAttachedToWindow()) {
            overlay.updateViewLayout(popupView, popupParams);
        }
    }

    public final int panelState() {
        return expanded ? View.VISIBLE : View.GONE;
    }

    public final void applyPanelState(int visibility) {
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
        panelParams.y = orb.centerY() > screenHeight / 2
            ? Math.max(0, orb.y - panelView.getHeight()) : orb.bottom();
        if (panelView.isAttachedToWindow()) {
            overlay.updateViewLayout(panelView, panelParams);
        } else {
            overlay.addView(panelView, panelParams);
        }
    }

    public final void refreshPanel() {
        panelView.requestLayout();
        if (attachedPanelVisible) {
            positionAttachedPanel();
        }
    }

    public final WindowManager.LayoutParams windowParams(int width, int height, int flags) {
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
        popupParams = windowParams(WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT, notFocusable
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public final void removeWindow(View view) {
        if (view != null && view.isAttachedToWindow()) {
            overlay.removeViewImmediate(view);
        }
    }
}

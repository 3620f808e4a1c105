package com.melrotec.remote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Places a widget, stores a snapshot and updates the widget by broadcast, as the launcher would. */
final class WidgetTestSupport {
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    final Class<? extends AppWidgetProvider> provider;
    final int widgetId;

    WidgetTestSupport(Class<? extends AppWidgetProvider> provider, int layout) {
        this.provider = provider;
        this.widgetId = widgets.createWidget(provider, layout);
    }

    /** Stores the snapshot (null removes it), broadcasts APPWIDGET_UPDATE and returns the widget's view. */
    View update(String snapshot) {
        app.getSharedPreferences("dsh_home_widgets", 0).edit().putString("snapshot.v1", snapshot).commit();
        // Handed to the placed provider itself: Robolectric 4.18.1 delivers an explicit broadcast to
        // every receiver whose filter matches, which would let the other widget draw over this one.
        widgets.getAppWidgetProviderFor(widgetId).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, provider))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
        return widgets.getViewFor(widgetId);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    /** Clicks the view and returns the deep link of the activity it started. */
    String clickLink(View root, int id) {
        root.findViewById(id).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        return started.getComponent().getClassName() + " " + started.getDataString();
    }
}

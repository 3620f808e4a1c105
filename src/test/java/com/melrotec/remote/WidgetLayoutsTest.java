package com.melrotec.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mrdayone.dshmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetLayoutsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void widgetLayoutsInflateThroughGeneratedR() {
        View status = LayoutInflater.from(context).inflate(R.layout.widget_status, null);
        assertTrue(status.findViewById(R.id.widget_title) instanceof TextView);
        assertEquals(View.GONE, status.findViewById(R.id.widget_row4).getVisibility());
        assertTrue(status.findViewById(R.id.widget_row4_allow) instanceof TextView);

        View quota = LayoutInflater.from(context).inflate(R.layout.widget_quota, null);
        assertTrue(quota.findViewById(R.id.quota3_w2_bar_red) instanceof ProgressBar);
        assertTrue(quota.findViewById(R.id.quota_empty) instanceof TextView);
        assertEquals("Quota", context.getString(R.string.widget_quota_label));
    }
}

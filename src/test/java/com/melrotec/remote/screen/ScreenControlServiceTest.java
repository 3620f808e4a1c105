package com.melrotec.remote.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import unnamed.LabelConfig;
import unnamed.OverlayLabels;

@RunWith(RobolectricTestRunner.class)
public class ScreenControlServiceTest {

    @Test
    public void startedServicePutsLabelsOnItsOverlay() {
        ServiceController<ScreenControlService> controller = Robolectric.buildService(ScreenControlService.class).create();
        ScreenControlService service = controller.get();
        assertSame(service, ScreenControlService.instance);

        Map<String, Object> texts = new HashMap<>();
        texts.put("pill", "Controlling");
        texts.put("allow", "Allow");
        texts.put("resume", "Resume");
        texts.put("stop", 3);
        LabelConfig.applyLabels(texts);
        OverlayLabels labels = service.overlay.labels;
        assertEquals("Controlling|Allow|Resume", labels.pill + "|" + labels.allow + "|" + labels.resume);
        // A missing key or a value that is not text gives "".
        assertEquals("", labels.cancel);
        assertEquals("", labels.stop);
        LabelConfig.applyLabels(null);
        assertSame(labels, service.overlay.labels);

        controller.destroy();
        assertNull(ScreenControlService.instance);
    }
}

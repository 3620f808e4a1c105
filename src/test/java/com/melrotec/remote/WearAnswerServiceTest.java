package com.melrotec.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.wearable.Wearable;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WearAnswerServiceTest {

    @Test
    public void bindWithOtherActionIsRefused() {
        WearAnswerService service = Robolectric.buildService(WearAnswerService.class).create().get();
        assertNull(service.onBind(new Intent("android.intent.action.VIEW")));
        assertNull(service.onBind(new Intent()));
    }

    @Test
    public void watchRequestReachesAppAndIsAnswered() throws Exception {
        Intent intent = new Intent("com.google.android.gms.wearable.REQUEST_RECEIVED");
        WearAnswerService service = Robolectric.buildService(WearAnswerService.class, intent).create().get();
        IBinder binder = service.onBind(intent);
        assertSame(service.binder, binder);

        String request = "{\"id\":\"s1\",\"decision\":\"approve\"}";
        Wearable.Reply reply = Wearable.sendRequest(binder, "watch-1", "/dsh/answer",
                request.getBytes(StandardCharsets.UTF_8));
        long deadline = System.currentTimeMillis() + 5000;
        while (reply.answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(0, reply.status);
        assertTrue(reply.answer.getBoolean("answered"));
    }
}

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

import unnamed.ChannelMessenger;
import unnamed.MainHandler;
import unnamed.MethodInvoker;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

        // The app side: the push channel's Dart handler takes the answer.
        ChannelMessenger messenger = new ChannelMessenger();
        List<Object> answers = new ArrayList<>();
        messenger.setDartHandler("dsh/push", (call, result) -> {
            answers.add(call.method + " " + call.arguments);
            result.success(true);
        });
        MainHandler.channel = new MethodInvoker(messenger, "dsh/push");
        String request = "{\"id\":\"s1\",\"decision\":\"approve\"}";
        Wearable.Reply reply = Wearable.sendRequest(binder, "watch-1", "/dsh/answer",
                request.getBytes(StandardCharsets.UTF_8));
        long deadline = System.currentTimeMillis() + 5000;
        while (reply.answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList("wristAnswer {id=s1, decision=approve}"), answers);
        assertEquals(0, reply.status);
        assertTrue(reply.answer.getBoolean("answered"));

        // Unreadable input is answered with the responder's failure.
        reply = Wearable.sendRequest(binder, "watch-1", "/dsh/answer", new byte[] {'x'});
        deadline = System.currentTimeMillis() + 5000;
        while (reply.answer == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertEquals(1, reply.status);
        assertEquals("SERVICE_NOT_AVAILABLE", reply.answer.getString("error"));
        MainHandler.channel = null;
    }
}

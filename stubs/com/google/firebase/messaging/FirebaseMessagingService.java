package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import unnamed.RemoteMessage;

/**
 * Stand-in for Firebase Cloud Messaging's service base class. It turns the intents Android
 * delivers into the two callbacks: a {@code com.google.firebase.MESSAGING_EVENT} intent's extras
 * become a RemoteMessage, a {@code com.google.firebase.messaging.NEW_TOKEN} intent's "token" extra
 * goes to onNewToken and is the registration FirebaseMessaging.getToken answers from then on.
 */
public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        b(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Hands one delivered intent to its callback. */
    public void b(Intent intent) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            String token = intent.getStringExtra("token");
            FirebaseMessaging.keepToken(this, token);
            onNewToken(token);
        } else if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
    }

    /** Ends the handling of a delivered intent once its task completed: the service may stop. */
    public void a(Intent intent) {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

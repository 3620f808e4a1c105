package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;

/**
 * Stand-in for Firebase Cloud Messaging's registration: no FCM server here, so the token is one
 * made for this install and kept, as FCM keeps its registration, until a new token is delivered.
 */
public final class FirebaseMessaging {
    private static final String PREFS = "firebase_messaging_standin";

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** The app's instance; like Firebase's init provider, it takes the running application. */
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(android.app.ActivityThread.currentApplication());
    }

    public synchronized Task getToken() {
        String token = context.getSharedPreferences(PREFS, 0).getString("token", null);
        if (token == null) {
            byte[] bytes = new byte[24];
            new SecureRandom().nextBytes(bytes);
            token = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
            keepToken(context, token);
        }
        return new Task(token, null);
    }

    /** Keeps the registration's token: one made here, or one FirebaseMessagingService delivered. */
    static void keepToken(Context context, String token) {
        context.getSharedPreferences(PREFS, 0).edit().putString("token", token).apply();
    }
}

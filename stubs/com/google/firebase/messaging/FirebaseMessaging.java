package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;

/**
 * Stand-in for Firebase Cloud Messaging's registration: no FCM server here, so the token is one
 * made for this install and kept, as FCM keeps its registration, until a new token is delivered.
 */
public final class FirebaseMessaging {
    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** The app's instance; like Firebase's init provider, it takes the running application. */
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(android.app.ActivityThread.currentApplication());
    }

    public synchronized Task getToken() {
        android.content.SharedPreferences prefs = context.getSharedPreferences("firebase_messaging_standin", 0);
        String token = prefs.getString("token", null);
        if (token == null) {
            byte[] bytes = new byte[24];
            new SecureRandom().nextBytes(bytes);
            token = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
            prefs.edit().putString("token", token).apply();
        }
        return new Task(token, null);
    }
}

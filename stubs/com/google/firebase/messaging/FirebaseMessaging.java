package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;

/**
 * Stand-in for Firebase Cloud Messaging's registration: no FCM server here, so the token is one
 * made for this install and kept, as FCM keeps its registration until it is deleted.
 */
public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private static Context context;
    private String token;

    /** The host calls this when the app starts, as Firebase's init provider does. */
    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (context == null) {
            throw new IllegalStateException("Firebase is not initialized");
        }
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized Task getToken() {
        if (token == null) {
            android.content.SharedPreferences prefs = context.getSharedPreferences("firebase_messaging_standin", 0);
            token = prefs.getString("token", null);
            if (token == null) {
                byte[] bytes = new byte[24];
                new SecureRandom().nextBytes(bytes);
                token = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
                prefs.edit().putString("token", token).apply();
            }
        }
        return new Task(token, null);
    }
}

package com.google.firebase;

/** Stand-in for Firebase's common registrar: a library version made safe for a header value. */
public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}

package io.flutter.plugins.sharedpreferences;

/**
 * Stand-in for the shared_preferences Flutter plugin's options: which preferences file a call uses.
 */
public final class SharedPreferencesPigeonOptions {
    public String fileName;
}

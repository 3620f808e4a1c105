package androidx.credentials.playservices.controllers.identityauth;

import android.app.Activity;

/**
 * Stand-in for androidx.credentials' hidden activity that shows Play services' sign-in screen (a
 * sign-in service, not on Maven Central): it shows nothing.
 */
public class HiddenActivity extends Activity {
}

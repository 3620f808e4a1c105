// Stand-in for Play services' Google sign-in hub activity (Play services, not served); no sign-in runs here.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;

public class SignInHubActivity extends Activity {
}

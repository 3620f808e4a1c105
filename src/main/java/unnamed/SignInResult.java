package unnamed;

import android.app.PendingIntent;

/**
 * The sign-in service's answer: the screen that goes on with the sign-in.
 */
public final class SignInResult {
    public final PendingIntent pendingIntent;

    public SignInResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}

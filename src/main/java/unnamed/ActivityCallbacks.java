package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public interface ActivityCallbacks {
    void onHubActivityAttached(SignInHubActivity activity);
}

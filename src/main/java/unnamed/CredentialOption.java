/*
 * Base for credential request options. Its constructor writes the same auto-select flag and type
 * priority into both of its bundles and keeps the types set next to them.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public abstract class CredentialOption {

    public final Set types;
    public final Bundle primaryBundle;
    public final Bundle secondaryBundle;

    public CredentialOption(Bundle primary, Bundle secondary, boolean isAutoSelectAllowed, Set types, int typePriority) {
        this.primaryBundle = primary;
        this.secondaryBundle = secondary;
        this.types = types;
        // Both bundles are the caller's own objects and are changed in place, so a null bundle
        // fails here before anything is written.
        primary.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", isAutoSelectAllowed);
        secondary.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", isAutoSelectAllowed);
        primary.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", typePriority);
        secondary.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", typePriority);
    }

}

package unnamed;

import android.os.Bundle;

/** A credential: its type and its data. */
public class CredentialData {
    public final String type;
    public final Bundle data;

    public CredentialData(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}

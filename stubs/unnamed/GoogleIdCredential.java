/*
 * Holds an ID token credential's id, token and profile fields as passed to the constructor.
 */
package unnamed;

import android.net.Uri;

/** Stand-in for Google sign-in's ID token credential: id, token and profile fields. */
public class GoogleIdCredential {
    public final String id;
    public final String idToken;
    public final String displayName;
    public final String familyName;
    public final String givenName;
    public final Uri profilePictureUri;
    public final String phoneNumber;

    public GoogleIdCredential(String id, String idToken, String displayName, String familyName, String givenName,
            Uri profilePictureUri, String phoneNumber) {
        this.id = id;
        this.idToken = idToken;
        this.displayName = displayName;
        this.familyName = familyName;
        this.givenName = givenName;
        this.profilePictureUri = profilePictureUri;
        this.phoneNumber = phoneNumber;
    }
}

/*
 * Successful credential result holding one CredentialData, with value equality based on that
 * credential.
 */
package unnamed;

public final class GetCredentialSuccess extends CredentialResult {
    public final CredentialData credential;

    public GetCredentialSuccess(CredentialData credential) {
        this.credential = credential;
    }

    public final boolean equals(Object obj) {
        // Only exact GetCredentialSuccess instances can be equal; credential is compared through
        // Equality.equal.
        if (obj != null && obj.getClass().equals(GetCredentialSuccess.class)) {
            if (this == obj) {
                return true;
            }
            return Equality.equal(this.credential, ((GetCredentialSuccess) obj).credential);
        }
        return false;
    }

    public final int hashCode() {
        // Adds the class hash times 31 to Equality.hashOf of the credential, so the class as well
        // as the credential feeds the hash.
        return Equality.hashOf(this.credential) + (GetCredentialSuccess.class.hashCode() * 31);
    }

    public final String toString() {
        return "GetCredentialSuccess(" + "credential=" + this.credential + ')';
    }
}

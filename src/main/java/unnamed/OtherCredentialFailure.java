/*
 * A CredentialFailure subclass whose constructor only forwards its message to the parent.
 */
package unnamed;

public final class OtherCredentialFailure extends CredentialFailure {
    public OtherCredentialFailure(String message) {
        super(message);
    }
}

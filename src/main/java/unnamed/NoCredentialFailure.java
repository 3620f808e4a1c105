/*
 * A CredentialFailure subclass whose constructor only forwards its message to the parent.
 */
package unnamed;

public final class NoCredentialFailure extends CredentialFailure {
    public NoCredentialFailure(String message) {
        super(message);
    }
}

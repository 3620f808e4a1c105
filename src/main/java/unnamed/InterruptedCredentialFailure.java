/*
 * Subclass of CredentialFailure that only passes its message to the superclass constructor.
 */
package unnamed;

public final class InterruptedCredentialFailure extends CredentialFailure {
    public InterruptedCredentialFailure(String message) {
        super(message);
    }
}

package unnamed;

/**
 * Why getting a credential failed.
 */
public abstract class CredentialFailure extends Exception {
    public CredentialFailure(String message) {
        super(message);
    }
}

package unnamed;

public final class CanceledCredentialFailure extends CredentialFailure {
    public CanceledCredentialFailure(String message) {
        super(message);
    }
}

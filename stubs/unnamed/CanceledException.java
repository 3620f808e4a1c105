package unnamed;

/** Stand-in for androidx credentials' canceled failure of a get-credential request. */
public class CanceledException extends CredentialRequestException {
    public CanceledException(String message) {
        super(message);
    }
}

package unnamed;

/** Stand-in for androidx credentials' failure of a get-credential request. */
public class CredentialRequestException extends Exception {
    public CredentialRequestException(String message) {
        super(message);
    }
}

package unnamed;

/** Stand-in for androidx credentials' no credentials failure of a get-credential request. */
public class NoCredentialsException extends CredentialRequestException {
    public NoCredentialsException(String message) {
        super(message);
    }
}

package unnamed;

/** Stand-in for androidx credentials' unknown failure of a get-credential request. */
public class GenericException extends CredentialRequestException {
    public GenericException(String message) {
        super(message);
    }
}

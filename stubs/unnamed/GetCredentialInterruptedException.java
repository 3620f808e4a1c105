package unnamed;

/** Stand-in for androidx credentials' interrupted failure of a get-credential request. */
public class GetCredentialInterruptedException extends CredentialRequestException {
    public GetCredentialInterruptedException(String message) {
        super(message);
    }
}

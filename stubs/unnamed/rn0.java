package unnamed;

/** Stand-in for androidx credentials' interrupted failure of a get-credential request. */
public class rn0 extends CredentialRequestException {
    public rn0(String message) {
        super(message);
    }
}

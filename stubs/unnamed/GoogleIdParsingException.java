package unnamed;

/** Stand-in for Google sign-in's ID token credential's failure to read a credential bundle. */
public class GoogleIdParsingException extends Exception {
    public GoogleIdParsingException(Throwable cause) {
        super(cause);
    }
}

package unnamed;

/** The outcome of a credential request. */
public abstract class CredentialResult {
}

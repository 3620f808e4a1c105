package unnamed;

/** Stand-in for androidx credentials' Play services provider: hands a get-credential failure to the caller's callback. */
public class CredentialRunnable implements Runnable {
    public final CredentialHandler handler;
    public final CredentialRequestException failure;
    public final int kind;

    public CredentialRunnable(CredentialHandler handler, CredentialRequestException failure, int kind) {
        this.handler = handler;
        this.failure = failure;
        this.kind = kind;
    }

    @Override public void run() {
    }
}

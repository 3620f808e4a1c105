package unnamed;

/** Stand-in for androidx credentials' Play services provider: hands a sign-in-intent failure to the caller's callback. */
public class IntentRunnable implements Runnable {
    public final IntentHandler handler;
    public final CredentialRequestException failure;
    public final int kind;

    public IntentRunnable(IntentHandler handler, CredentialRequestException failure, int kind) {
        this.handler = handler;
        this.failure = failure;
        this.kind = kind;
    }

    @Override public void run() {
    }
}

package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for androidx credentials' Play services provider: the get-credential call, whose failures go to its executor. */
public class CredentialHandler {
    public Executor callbackExecutor = Runnable::run;

    public Executor executor() {
        return callbackExecutor;
    }
}

package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for androidx credentials' Play services provider: the sign-in-intent call, whose failures go to its executor. */
public class IntentHandler {
    public Executor callbackExecutor = Runnable::run;

    public Executor executor() {
        return callbackExecutor;
    }
}

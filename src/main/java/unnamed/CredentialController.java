package unnamed;

import android.content.Context;
import android.os.OutcomeReceiver;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

/**
 * One credential request: where it runs, who gets the hidden activity's result and who hears of a
 * failure.
 */
public class CredentialController {
    public final Context context;
    public final ResultReceiver resultReceiver;
    public final Executor executor;
    public final OutcomeReceiver callback;

    public CredentialController(Context context, ResultReceiver resultReceiver, Executor executor, OutcomeReceiver callback) {
        this.context = context;
        this.resultReceiver = resultReceiver;
        this.executor = executor;
        this.callback = callback;
    }

    public final Executor getExecutor() {
        return executor;
    }
}

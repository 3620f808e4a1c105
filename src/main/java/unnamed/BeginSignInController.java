package unnamed;

import android.content.Context;
import android.os.OutcomeReceiver;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

public final class BeginSignInController extends CredentialController {
    public BeginSignInController(Context context, ResultReceiver resultReceiver, Executor executor, OutcomeReceiver callback) {
        super(context, resultReceiver, executor, callback);
    }
}

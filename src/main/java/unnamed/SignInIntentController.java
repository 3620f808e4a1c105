package unnamed;

import android.content.Context;
import android.os.OutcomeReceiver;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

public final class SignInIntentController extends CredentialController {
    public SignInIntentController(Context context, ResultReceiver resultReceiver, Executor executor, OutcomeReceiver callback) {
        super(context, resultReceiver, executor, callback);
    }
}

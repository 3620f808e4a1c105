package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** Drops a finished call from the pending results it was registered in. */
public final class ResultRemover implements BasePendingResult.StatusListener {
    public final FeatureResult results;
    public final BasePendingResult call;

    public ResultRemover(FeatureResult results, BasePendingResult call) {
        this.results = results;
        this.call = call;
    }

    @Override
    public void onComplete(Status status) {
        results.pendingResults.remove(call);
    }
}

package unnamed;

import com.google.android.gms.common.api.Status;

/** A queued Play services call that needs features: run against a client, or failed. */
public abstract class ApiCallBase {
    public final int type;

    public ApiCallBase(int type) {
        this.type = type;
    }

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(Exception exception);

    public abstract void setResult(FeatureResult result, boolean registered);

    public abstract void runTask(RequestContext request);

    public abstract RequiredFeature[] getFeatures(RequestContext request);

    public abstract boolean isAutoResolve(RequestContext request);

    public abstract int getRequiredFeatureCount(RequestContext request);
}

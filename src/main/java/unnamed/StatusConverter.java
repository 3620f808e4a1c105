package unnamed;

import com.google.android.gms.common.api.Status;

/** Turns a failed status into the exception reported for it. */
public final class StatusConverter {
    private StatusConverter() {}

    public static StatusFailure toException(Status status) {
        return new StatusFailure(status);
    }
}

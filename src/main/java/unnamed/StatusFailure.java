package unnamed;

import com.google.android.gms.common.api.Status;

/** A failed Play services call, carrying its status. */
public class StatusFailure extends Exception {
    public final Status status;

    public StatusFailure(Status status) {
        super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.status = status;
    }
}

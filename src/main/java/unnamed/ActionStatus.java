package unnamed;

/** The outcome of a system action: a status word and an optional detail. */
public final class ActionStatus {
    public final String status;
    public final String detail;

    public ActionStatus(String status, String detail) {
        this.status = status;
        this.detail = detail;
    }
}

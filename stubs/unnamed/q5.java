package unnamed;

/** Stand-in for Play services' API failure: X is the status, whose X is its code. */
public class q5 extends Exception {
    public final Status X;

    public q5(Status status) {
        super(status.X + ": " + status.message);
        this.X = status;
    }

    /** The status of a failed call: X is its code. */
    public static class Status {
        public final int X;
        public final String message;

        public Status(int code, String message) {
            this.X = code;
            this.message = message;
        }
    }
}

package unnamed;

/** Stand-in for the Firebase transport's reasons for a dropped log event. */
public enum LogEventDroppedReason {
    INVALID_PAYLOD
}

package unnamed;

/** A capture's flash state. */
public enum StatePayload {
    UNKNOWN,
    NONE,
    READY,
    FIRED
}

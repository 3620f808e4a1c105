package unnamed;

/** A reply whose value is known once it is sent. */
public interface PendingReply {
    Object value();
}

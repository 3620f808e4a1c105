package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Thrown when bytes are not a valid protobuf message.
 */
public final class yj3 extends InvalidProtocolBufferException {
    public yj3(String description) {
        super(description);
    }
}

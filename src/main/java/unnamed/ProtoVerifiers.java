package unnamed;

import com.google.protobuf.Internal;

/**
 * Enum verifier of the messages' enum fields: open enums keep every number.
 */
public abstract class ProtoVerifiers {
    public static final Internal.EnumVerifier DEFAULT = number -> true;
}

/*
 * Parses protobuf bytes tag by tag and adds each field, with its full tag, to the message's zzc
 * store. The store is created when the first field arrives. Fields added before a parse error stay
 * in the message.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Reads fields into a message's unknown fields, each with its wire tag: varints and fixed values as
 * numbers, length-delimited ones as bytes.
 */
public final class UnknownFieldHandler {
    public void mergeFrom(LiteMessage message, byte[] bytes) throws InvalidProtocolBufferException {
        CodedInputStream input = CodedInputStream.newInstance(bytes);
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                Object value;
                // The low three bits of the tag are the wire type. For example, tag 0x12 is field
                // 2 with type 2, so it is read as bytes. The group types 3 and 4, and the types 6
                // and 7, are refused.
                switch (tag & 7) {
                    case 0:
                        value = input.readInt64();
                        break;
                    case 1:
                        value = input.readFixed64();
                        break;
                    case 2:
                        value = new ByteSequence(input.readByteArray());
                        break;
                    case 5:
                        value = input.readFixed32();
                        break;
                    default:
                        throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
                }
                if (message.zzc == null) {
                    message.zzc = new UnknownFields();
                }
                message.zzc.add(tag, value);
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }
}

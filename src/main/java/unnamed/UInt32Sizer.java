package unnamed;

import com.google.protobuf.CodedOutputStream;

/**
 * Size of a uint32 written as a varint.
 */
public abstract class UInt32Sizer {
    public static int sizeOf(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}

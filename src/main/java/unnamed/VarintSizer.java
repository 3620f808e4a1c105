package unnamed;

import com.google.protobuf.CodedOutputStream;

/**
 * Size of an int32 written as a varint; negative values take ten bytes.
 */
public abstract class VarintSizer {
    public static int sizeOf(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }
}

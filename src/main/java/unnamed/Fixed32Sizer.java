package unnamed;

import com.google.protobuf.CodedOutputStream;

/**
 * Size of a fixed32 value: always four bytes.
 */
public abstract class Fixed32Sizer {
    public static int sizeOf(int value) {
        return CodedOutputStream.computeFixed32SizeNoTag(value);
    }
}

package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferOps {
    public static final ByteBufferOps INSTANCE = new ByteBufferOps();

    public static void rewind(ByteBuffer buffer) {
        buffer.rewind();
    }
}

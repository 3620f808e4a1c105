package unnamed;

import java.nio.ByteBuffer;

/**
 * Takes back a buffer its user is done with.
 */
public interface ByteBufferReleaser {
    void releaseBuffer(ByteBuffer buffer, ReleaseToken token);
}

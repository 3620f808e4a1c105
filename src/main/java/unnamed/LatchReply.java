package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The Dart side's answer to an answer handed to it: done is set when it took the answer (any
 * success but false), and the waiting thread is released whatever the answer.
 */
public final class LatchReply implements Result2 {
    public final AtomicBoolean done;
    public final CountDownLatch latch;
    public final int kind;

    public LatchReply(AtomicBoolean done, CountDownLatch latch, int kind) {
        this.done = done;
        this.latch = latch;
        this.kind = kind;
    }

    @Override public void success(Object result) {
        done.set(!Boolean.FALSE.equals(result));
        latch.countDown();
    }

    @Override public void error(String code, String message, Object details) {
        latch.countDown();
    }

    @Override public void notImplemented() {
        latch.countDown();
    }
}

package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Flutter engine's reply to one method call. The answer goes on to delegate
 * when there is one; otherwise it is kept here for the Dart caller, the first answer only.
 */
public class ErrorSink implements Result2 {
    public final Object delegate;
    public final CountDownLatch answered = new CountDownLatch(1);
    public Object value;
    public String errorCode;
    public String errorMessage;
    public boolean notImplemented;

    public ErrorSink(Object delegate) {
        this.delegate = delegate;
    }

    @Override public void success(Object result) {
        if (delegate != null) {
            ((Result2) delegate).success(result);
        } else if (answered.getCount() == 1) {
            value = result;
            answered.countDown();
        }
    }

    @Override public void error(String code, String message, Object details) {
        if (delegate != null) {
            ((Result2) delegate).error(code, message, details);
        } else if (answered.getCount() == 1) {
            errorCode = code;
            errorMessage = message;
            value = details;
            answered.countDown();
        }
    }

    @Override public void notImplemented() {
        if (delegate != null) {
            ((Result2) delegate).notImplemented();
        } else if (answered.getCount() == 1) {
            notImplemented = true;
            answered.countDown();
        }
    }

    /** Waits up to the given seconds for the answer; true once it came. */
    public final boolean await(long seconds) throws InterruptedException {
        return answered.await(seconds, TimeUnit.SECONDS);
    }
}

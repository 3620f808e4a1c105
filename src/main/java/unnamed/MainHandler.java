package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The push bridge's shared state: the main-thread handler, a background executor, the push
 * channel towards Dart and what a notification opened the app for, kept until the Dart side
 * takes it.
 */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static MethodInvoker channel;
    public static Map pendingAction;
    public static AnswerResult pendingExtras;

    /** Answers the push status with the token, once: a later answer for the same call is dropped. */
    public static void replyStatus(AtomicBoolean done, Result2 result, String token) {
        if (done.compareAndSet(false, true)) {
            result.success(StatusReporter.statusMap(token, token != null));
        }
    }
}

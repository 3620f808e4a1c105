package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Makes handlers whose messages are not held back by vsync barriers. */
public final class HandlerFactory {
    private HandlerFactory() {}

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}

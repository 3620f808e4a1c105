package unnamed;

import java.util.concurrent.Executor;

/** The executor a camera's work runs on. */
public final class CameraDispatcher {
    public final Executor executor;

    public CameraDispatcher(Executor executor) {
        this.executor = executor;
    }
}

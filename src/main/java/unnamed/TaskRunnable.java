package unnamed;

/** Runnable whose job is chosen by kind; kind 15 runs an ImageJob and answers its value. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override public final void run() {
        switch (kind) {
            case 15: {
                Result2 result = (Result2) second;
                // The answer is given on the main thread, as the engine expects.
                try {
                    Object value = ((ImageJob) first).get();
                    ImageConverter.mainHandler.post(() -> result.success(value));
                } catch (Throwable e) {
                    ImageConverter.mainHandler.post(() -> result.error("failed", e.getClass().getSimpleName(), null));
                }
                return;
            }
        }
    }
}

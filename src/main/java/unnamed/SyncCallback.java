package unnamed;

/** Answers a sync call on the main thread with whether it synced (kind 1). */
public final class SyncCallback implements Runnable {
    public final Result2 result;
    public final boolean synced;
    public final int kind;

    public SyncCallback(Result2 result, boolean synced, int kind) {
        this.result = result;
        this.synced = synced;
        this.kind = kind;
    }

    @Override public final void run() {
        result.success(Boolean.valueOf(synced));
    }
}

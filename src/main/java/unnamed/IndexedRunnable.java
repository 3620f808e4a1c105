package unnamed;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // 9 and 10: the screen that goes on with the sign-in could not be started.
                ((CredentialController) target).callback.onError(new IllegalStateException("The sign-in screen could not be started"));
        }
    }
}

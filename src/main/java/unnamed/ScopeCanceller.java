package unnamed;

/** Cancels coroutine scopes. */
public abstract class ScopeCanceller {

    public static void cancel(Scope scope) {
        scope.cancel();
    }
}

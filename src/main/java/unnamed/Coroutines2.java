package unnamed;

/** Cancels coroutine scopes. */
public abstract class Coroutines2 {

    public static void cancel(Scope scope) {
        scope.cancel();
    }
}

package unnamed;

/*
 * Stand-in for a library internal that DispatchRunnable2 reaches, named from its use: kinds 6 and 7
 * tell it onSuccess(null) once the request is handed on, or onFailure with the RuntimeException.
 * Only the members it calls.
 */
public interface CompletionCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}

package unnamed;

/** Told the result of a request. */
public interface ResultCallback {
    void onResult(CallbackResult result);
}

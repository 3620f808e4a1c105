/*
 * Subclasses must implement onAttach, while onResult does nothing unless it is overridden.
 */
package unnamed;

public abstract class RequestCallbackBase {
    public RequestContext requestContext;

    /**
     * This constructor leaves requestContext null.
     */
    public RequestCallbackBase() {
    }

    public RequestCallbackBase(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    public abstract void onAttach(RequestContext requestContext);

    public void onResult(int code, Result result) {
    }
}

/*
 * Request callback whose context-taking constructor starts that context's session right after the
 * base constructor runs. Attach is ignored, and results go straight to the base class.
 */
package unnamed;

public class RequestCallback extends RequestCallbackBase {
    public RequestCallback() {
    }

    public RequestCallback(RequestContext requestContext) {
        super(requestContext);
        requestContext.session.start();
    }

    @Override
    public void onAttach(RequestContext requestContext) {
    }

    @Override
    public void onResult(int code, Result result) {
        super.onResult(code, result);
    }
}

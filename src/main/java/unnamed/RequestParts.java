/*
 * Immutable triple that binds a request session, the active camera and a target.
 */
package unnamed;

public final class RequestParts {
    public final RequestSession first;
    public final ActiveCamera second;
    public final Target third;

    public RequestParts(RequestSession requestSession, ActiveCamera activeCamera, Target target) {
        this.first = requestSession;
        this.second = activeCamera;
        this.third = target;
    }
}

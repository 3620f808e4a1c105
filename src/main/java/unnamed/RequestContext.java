package unnamed;

/**
 * One request: its client and the session it runs in.
 */
public class RequestContext {
    public RequestSession session;
    public RegistrationOptions client;
}

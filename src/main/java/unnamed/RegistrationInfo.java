package unnamed;

/** A registered API method: how to call it, the features it needs and whether they auto-resolve. */
public final class RegistrationInfo {
    public Object builder;
    public Object content;
    public boolean autoResolve;
    public int requiredFeatureCount;
}

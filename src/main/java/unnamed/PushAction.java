package unnamed;

/** The ask a push carries: an approval or a phone action, with its id, risk, plan flag and text. */
public final class PushAction {
    public final String type;
    public final String id;
    public final String priority;
    public final boolean plan;
    public final String bodyFormat;

    public PushAction(String type, String id, String priority, boolean plan, String bodyFormat) {
        this.type = type;
        this.id = id;
        this.priority = priority;
        this.plan = plan;
        this.bodyFormat = bodyFormat;
    }
}

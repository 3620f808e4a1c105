package unnamed;

/** One device of the widget snapshot. */
public final class AgentStatus {
    public final String id;
    public final String name;
    public final String state;
    public final String frame;
    public final String label;
    public final int needsYou;
    public final String task;
    public final String session;

    public AgentStatus(String id, String name, String state, String frame, String label, int needsYou, String task, String session) {
        this.id = id;
        this.name = name;
        this.state = state;
        this.frame = frame;
        this.label = label;
        this.needsYou = needsYou;
        this.task = task;
        this.session = session;
    }
}

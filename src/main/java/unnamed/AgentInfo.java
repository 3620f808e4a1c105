package unnamed;

/** An agent as the backend reports it: who it is, its state and the pet frame it shows. */
public final class AgentInfo {
    public final String id;
    public final String name;
    public final String state;
    public final String label;
    public final String frame;
    public final int needsYou;
    public final String task;

    public AgentInfo(String id, String name, String state, String label, String frame, int needsYou, String task) {
        this.id = id;
        this.name = name;
        this.state = state;
        this.label = label;
        this.frame = frame;
        this.needsYou = needsYou;
        this.task = task;
    }
}

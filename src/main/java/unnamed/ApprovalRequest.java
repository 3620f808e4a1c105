package unnamed;

/** An approval or question an agent waits on, as the backend reports it. */
public final class ApprovalRequest {
    public final String kind;
    public final String id;
    public final String pcId;
    public final String pc;
    public final String sid;
    public final String title;
    public final String summary;
    public final long at;
    public final String tool;
    public final String agent;
    public final boolean canReply;
    public final String risk;
    public final boolean plan;

    public ApprovalRequest(String kind, String id, String pcId, String pc, String sid, String title, String summary,
            long at, String tool, String agent, boolean canReply, String risk, boolean plan) {
        this.kind = kind;
        this.id = id;
        this.pcId = pcId;
        this.pc = pc;
        this.sid = sid;
        this.title = title;
        this.summary = summary;
        this.at = at;
        this.tool = tool;
        this.agent = agent;
        this.canReply = canReply;
        this.risk = risk;
        this.plan = plan;
    }
}

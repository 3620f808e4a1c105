package unnamed;

/** Sort keys for the widget's devices (hw0 of AgentStatus): 0 puts those needing you first, 1 keeps their order. */
public final class AgentFilter implements rl0 {
    public final int kind;

    public AgentFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        hw0 indexed = (hw0) value;
        switch (kind) {
            case 0:
                return ((AgentStatus) indexed.b).needsYou > 0 ? 0 : 1;
            default:
                return indexed.a;
        }
    }
}

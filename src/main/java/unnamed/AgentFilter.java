package unnamed;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

/** Sort keys for the widget's devices (IndexedValue of AgentStatus): 0 puts those needing you first, 1 keeps their order. */
public final class AgentFilter implements Function1<Object, Object> {
    public final int kind;

    public AgentFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        IndexedValue indexed = (IndexedValue) value;
        switch (kind) {
            case 0:
                return ((AgentStatus) indexed.getValue()).needsYou > 0 ? 0 : 1;
            default:
                return indexed.getIndex();
        }
    }
}

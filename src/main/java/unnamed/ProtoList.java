package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A repeated field's list. EMPTY is shared and immutable; mutableCopy gives a list to change.
 */
public final class ProtoList extends ArrayList {
    public static final ProtoList EMPTY = new ProtoList(new ArrayList(), false);
    public final boolean isMutable;

    public ProtoList(Collection items, boolean isMutable) {
        super(items);
        this.isMutable = isMutable;
    }

    public ProtoList mutableCopy() {
        return new ProtoList(this, true);
    }
}

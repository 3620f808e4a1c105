package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;

/** A double-ended queue of tree nodes. */
public final class NodeDeque extends ArrayDeque<Object> {
    public NodeDeque(Collection<?> elements) {
        super(elements);
    }
}

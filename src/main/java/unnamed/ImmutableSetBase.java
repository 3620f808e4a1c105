package unnamed;

import java.util.AbstractList;

/**
 * An immutable list view of a set's elements.
 */
public abstract class ImmutableSetBase extends AbstractList {
    public abstract boolean isReadOnly();
}

package unnamed;

import java.util.AbstractList;

/**
 * A read-only list of a fixed size.
 */
public abstract class FixedSizeArrayBuilder extends AbstractList {
    public final int kind;

    public FixedSizeArrayBuilder(int kind) {
        this.kind = kind;
    }
}

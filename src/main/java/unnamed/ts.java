package unnamed;

import java.util.Comparator;

/** Comparators; kind 0 compares by each selector in turn (rl0[]), a null value first. */
public final class ts implements Comparator<Object> {
    public final int kind;
    public final Object arg;

    public ts(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public int compare(Object a, Object b) {
        for (rl0 selector : (rl0[]) arg) {
            Comparable left = (Comparable) selector.invoke(a);
            Comparable right = (Comparable) selector.invoke(b);
            int result = left == right ? 0 : left == null ? -1 : right == null ? 1 : left.compareTo(right);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}

/*
 * Immutable list view over a window of a parent list, with no copying. It shares the parent's
 * backing array, shifts every index by offset and bounds access by size. It always reports itself
 * as a partial view.
 */
package unnamed;

public final class ImmutableSubList2 extends ImmutableListBase {
    public final ImmutableListBase parent;
    public final transient int offset;
    public final transient int size;

    public ImmutableSubList2(ImmutableListBase immutableList, int i, int i2) {
        super();
        this.parent = immutableList;
        this.offset = i;
        this.size = i2;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int startIndex() {
        return this.parent.startIndex() + this.offset;
    }

    @Override
    public final int endIndex() {
        // Example: parent start 2, offset 3, size 4 gives the range 5 to 9, with the end
        // exclusive.
        return this.parent.startIndex() + this.offset + this.size;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ImmutableListBase subList(int i, int i2) {
        // Bounds are checked against this view's size, then passed to the parent with the offset
        // added. This keeps nested sub-lists one level deep instead of building chains of views.
        RangeChecks.checkRange(i, i2, this.size);
        int i3 = this.offset;
        return this.parent.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object get(int i) {
        // The index is checked against this view's size before shifting. An index beyond the
        // window but inside the parent is therefore rejected.
        RangeChecks.checkElementIndex(i, this.size);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.size;
    }
}

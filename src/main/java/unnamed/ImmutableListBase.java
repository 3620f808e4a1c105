/*
 * A list backed by an array. subList returns an ImmutableSubList over the same array, built from
 * the parent, a start and a length. Here startIndex, endIndex and isPartialView describe the whole
 * array.
 */
package unnamed;

import java.util.AbstractList;

/**
 * An immutable list over an array; subList gives views that share the array.
 */
public class ImmutableListBase extends AbstractList {
    private final Object[] elements;

    public ImmutableListBase(Object... elements) {
        // The varargs array is kept as passed, so a caller that passes an explicit array shares it
        // with the list.
        this.elements = elements;
    }

    public Object[] internalArray() {
        return elements;
    }

    public int startIndex() {
        return 0;
    }

    public int endIndex() {
        return elements.length;
    }

    public boolean isPartialView() {
        return false;
    }

    @Override
    public Object get(int index) {
        RangeChecks.checkElementIndex(index, elements.length);
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        RangeChecks.checkRange(fromIndex, toIndex, size());
        // Turns the end index into a length: subList(2, 5) passes start 2 and length 3.
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }
}

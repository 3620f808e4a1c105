package unnamed;

import java.util.AbstractList;

/** An enum's entries backed by its values array. */
public final class ArrayEntryList extends AbstractList implements EntryList {
    public final Object[] entries;

    public ArrayEntryList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}

package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntrySetView extends ImmutableSetBase {

    public final CompactMap map;

    public EntrySetView(CompactMap hashtable) {
        this.map = hashtable;
    }

    @Override
    public final Object get(int index) {
        CompactMap hashtable = map;
        IndexChecks.checkElementIndex(index, hashtable.size);
        Object[] array = hashtable.table;
        // Keys and values alternate in the table, so entry i has its key at 2i and its value at
        // 2i+1. Index 3 reads slots 6 and 7.
        int keyIdx = index + index;
        Object key = Objects.requireNonNull(array[keyIdx]);
        Object value = Objects.requireNonNull(array[keyIdx + 1]);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final int size() {
        return map.size;
    }
}

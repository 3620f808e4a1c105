/*
 * Each call to iterator asks the factory for a fresh source iterator and wraps it, so indexes
 * restart at 0 on every iteration. kind is stored but not read here.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;

/** Iterables; kind 0 pairs each element of the factory's iterator with its index (IndexedValue). */
public final class IndexingIterable implements Iterable<IndexedValue> {
    public final int kind;
    public final Function0 factory;

    public IndexingIterable(int kind, Function0 factory) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public Iterator<IndexedValue> iterator() {
        final Iterator<?> source = (Iterator<?>) factory.invoke();
        return new Iterator<IndexedValue>() {
            private int index;

            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public IndexedValue next() {
                // index++ yields the current index and then advances, so elements get 0, 1, 2 in
                // order. remove throws, since Iterator's default is used.
                return new IndexedValue(index++, source.next());
            }
        };
    }
}

package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/** Iterables; kind 0 pairs each element of the factory's iterator with its index (hw0). */
public final class iw0 implements Iterable<hw0> {
    public final int kind;
    public final Function0 factory;

    public iw0(int kind, Function0 factory) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public Iterator<hw0> iterator() {
        final Iterator<?> source = (Iterator<?>) factory.invoke();
        return new Iterator<hw0>() {
            private int index;

            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public hw0 next() {
                return new hw0(index++, source.next());
            }
        };
    }
}

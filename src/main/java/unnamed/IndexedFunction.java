package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/** Reads a value by key; kind 16 reads a posted notification's extras. */
public final class IndexedFunction implements Function1<Object, Object> {
    public final int kind;
    public final Object source;

    public IndexedFunction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object key) {
        return ((Bundle) source).get((String) key);
    }
}

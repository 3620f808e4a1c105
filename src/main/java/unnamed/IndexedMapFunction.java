package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Reads a value by key from a map; kind 0 reads stored preferences. */
public final class IndexedMapFunction implements Function1<Object, Object> {
    public final int kind;
    public final Map<?, ?> source;

    public IndexedMapFunction(int kind, Map<?, ?> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object key) {
        return source.get(key);
    }
}

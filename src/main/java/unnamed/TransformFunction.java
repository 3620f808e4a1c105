package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 25: a byte as two lowercase hex digits. */
public final class TransformFunction implements Function1 {
    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }

    @Override public Object invoke(Object value) {
        return String.format("%02x", (Byte) value);
    }
}

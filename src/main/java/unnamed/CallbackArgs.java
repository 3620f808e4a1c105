package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Small functions chosen by kind: 11 writes a byte as two lowercase hex digits, 28 ignores its argument. */
public final class CallbackArgs implements Function1<Object, Object> {
    public final int kind;

    public CallbackArgs(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 11) {
            return String.format("%02x", (Byte) value);
        }
        return Unit.INSTANCE;
    }
}

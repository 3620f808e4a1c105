package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Small deferred jobs, chosen by kind: 7 gives an iterator over a list. */
public final class PathLambda implements Function0<Object> {
    public final int kind;
    public final Object target;

    public PathLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                return ((List<?>) target).iterator();
        }
    }
}

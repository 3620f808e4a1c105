package unnamed;

import java.io.File;
import java.util.List;

import com.melrotec.remote.FloatingBubbleService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Small deferred jobs, chosen by kind: 7 gives an iterator over a list, 8 frees a closed store's file,
 * 9 is one round of the bubble's status polling. */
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
            case 8:
                // A closed store's file may be opened again.
                synchronized (DataStoreRegistry.lock) {
                    DataStoreRegistry.activeFiles.remove(((File) target).getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 9:
                ((FloatingBubbleService) target).pollStatus();
                return Unit.INSTANCE;
            default:
                return ((List<?>) target).iterator();
        }
    }
}

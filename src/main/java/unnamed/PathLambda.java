package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PathLambda implements Function0 {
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
                // A closed store's file may be opened again.
                synchronized (DataStoreRegistry.lock) {
                    DataStoreRegistry.activeFiles.remove(((File) target).getAbsolutePath());
                }
                return Unit.INSTANCE;
        }
    }
}

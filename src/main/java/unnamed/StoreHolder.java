package unnamed;

import java.io.File;

public final class StoreHolder {
    public final File file;
    public final PrefStore store;
    public final PathLambda onClose;

    public StoreHolder(File file, PrefStore store, PathLambda onClose) {
        this.file = file;
        this.store = store;
        this.onClose = onClose;
    }
}

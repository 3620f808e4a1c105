package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Where a store's file comes from and how a store is made for it; activeFiles holds the paths of
 * the stores open now.
 */
public final class DataStoreRegistry {
    public static final Object lock = new Object();
    public static final Set activeFiles = new LinkedHashSet();
    public final Provider fileProducer;
    public final Function1 storeFactory;

    public DataStoreRegistry(Provider fileProducer, Function1 storeFactory) {
        this.fileProducer = fileProducer;
        this.storeFactory = storeFactory;
    }
}

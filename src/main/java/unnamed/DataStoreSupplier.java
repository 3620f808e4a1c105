/*
 * Two-mode supplier chosen by which. Mode 0 builds a store for a canonical file and records its
 * path in a global set, so a second store on the same file fails. Any other value returns the
 * store held by the provider's StoreHolder. Checked exceptions from resolving the file are
 * rethrown unchanged.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreSupplier implements ImageJob {
    public final int which;
    public final StoreProvider provider;

    public DataStoreSupplier(StoreProvider storeProvider, int i) {
        this.which = i;
        this.provider = storeProvider;
    }

    @Override
    public final Object get() {
        try {
            switch (this.which) {
                case 0: {
                    StoreProvider thiz = this.provider;
                    DataStoreRegistry registry = thiz.registry;
                    File file = (File) registry.fileProducer.get();
                    // Canonicalizing first makes different spellings of one path, such as relative
                    // forms or forms with "..", map to a single registry entry.
                    File cleanedFile = file.getCanonicalFile();
                    // The contains test and the add run under one lock, so two concurrent creators
                    // cannot both pass the check for the same path.
                    synchronized (DataStoreRegistry.lock) {
                        String path = cleanedFile.getAbsolutePath();
                        Set activeFiles = DataStoreRegistry.activeFiles;
                        if (activeFiles.contains(path)) {
                            throw new IllegalStateException("There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).".toString());
                        }
                        activeFiles.add(path);
                    }
                    // The store factory runs only after the path has been claimed, and it receives
                    // the canonical file.
                    PrefStore store = (PrefStore) registry.storeFactory.invoke(cleanedFile);
                    return new StoreHolder(cleanedFile, store, new PathLambda(8, cleanedFile));
                }

                default: {
                    // Any value of which other than 0 lands here and reads the store field of the
                    // holder's value.
                    return ((StoreHolder) this.provider.holder.getValue()).store;
                }
            }
        } catch (Throwable thrown) {
            // The original throwable keeps its type and is not wrapped, so IOException from
            // getCanonicalFile reaches the caller as itself.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from getCanonicalFile) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is, while callers see
        // a RuntimeException return type that needs no throws clause.
        throw (T) thrown;
    }
}

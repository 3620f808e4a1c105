/*
 * Holds several providers and collaborators. Closing fetches a ManagedResource from
 * closeableProvider and closes it, so closeableProvider must be set before close() is called.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public Provider sessionProvider;
    public Provider closeableProvider;
    public Provider streamProvider;
    public Provider scopeProvider;
    public Listener listener;
    public Store store;

    @Override
    public final void close() {
        ManagedResource resource = (ManagedResource) this.closeableProvider.get();
        resource.close();
    }
}

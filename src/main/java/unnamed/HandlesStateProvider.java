/*
 * Provides saved state for handles as a Bundle. Each save starts from a copy of the previously
 * restored bundle, then writes each handle of the lazily obtained HandlesViewModel under its key.
 * It clears shouldSave once done.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

public final class HandlesStateProvider implements BundleStateProvider {
    public final StateRegistry registry;
    public final LazyValue lazyProvider;
    public boolean shouldSave;
    public Bundle restoredState;

    public HandlesStateProvider(StateRegistry stateRegistry, ViewModelOwner owner) {
        stateRegistry.getClass();
        this.registry = stateRegistry;
        IndexedFactory factory = new IndexedFactory(1, owner);
        this.lazyProvider = new LazyValue(factory);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.restoredState;
        // Copying restoredState first keeps entries that no live handle has claimed. A handle with
        // the same key overwrites its restored entry, because putBundle runs after putAll.
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        Iterator it = ((HandlesViewModel) this.lazyProvider.getValue()).handles.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                this.shouldSave = false;
                return bundle;
            }
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            bundle.putBundle(str, ((SavedHandle) entry.getValue()).saveState());
        }
    }
}

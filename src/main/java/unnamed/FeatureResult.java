package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A pair of values. As the registry of pending calls it maps each call to its flag; as a
 * completion listener of a holder's task (first the registry, second the holder) it drops the
 * holder from the registry.
 */
public final class FeatureResult {
    public final Object first;
    public final Object second;
    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());

    public FeatureResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public void onComplete(ResultTask task) {
        ((FeatureResult) first).pendingResults.remove(second);
    }
}

package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Values kept across process death, by key. */
public final class SavedHandle {
    public final Map<String, Object> values = new LinkedHashMap<>();

    /** The keys and their values, as two lists in the same order. */
    public Bundle saveState() {
        Bundle state = new Bundle();
        state.putSerializable("keys", new ArrayList<>(values.keySet()));
        state.putSerializable("values", new ArrayList<>(values.values()));
        return state;
    }
}

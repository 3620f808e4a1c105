package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Owns view models, by key, for as long as it lives. */
public class ViewModelOwner {
    public final Map<String, Object> viewModels = new HashMap<>();
}

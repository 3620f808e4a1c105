package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's component runtime: the components it holds, by type. */
public class CodecContext implements CreationContext {
    public final Map<Class, Object> components = new HashMap<>();

    public Object get(Class type) {
        return components.get(type);
    }
}

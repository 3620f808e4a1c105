package unnamed;

import android.util.Log;
import java.util.HashMap;

/**
 * What the channels' codecs share; as a component container, resolve gives the component held
 * under a qualified key.
 */
public class CodecContext implements Container {
    public final HashMap<BackgroundExecutorKey, Object> components = new HashMap<>();

    public static void report(Throwable failure) {
        Log.e("CodecContext", failure.toString(), failure);
    }

    public Object resolve(BackgroundExecutorKey key) {
        return components.get(key);
    }

    /** The component held under the type with no qualifier (Object marks that). */
    public Object get(Class type) {
        return resolve(new BackgroundExecutorKey(Object.class, type));
    }
}

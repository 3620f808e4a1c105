package unnamed;

import android.content.Context;

/** Holds the application context for code that has none at hand; set when the push service starts. */
public final class JsonUtils {
    public static final JsonUtils INSTANCE = new JsonUtils();

    public Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}

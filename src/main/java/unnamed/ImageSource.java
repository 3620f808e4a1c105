package unnamed;

import android.content.Context;

/** Where images are read from: the app's context. */
public final class ImageSource {
    public final Context context;

    public ImageSource(Context context) {
        this.context = context;
    }
}

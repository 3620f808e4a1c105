package unnamed;

import android.graphics.Typeface;

/** Told when a requested typeface is ready. */
public interface TypefaceCallback {
    void onTypeface(Typeface typeface);
}

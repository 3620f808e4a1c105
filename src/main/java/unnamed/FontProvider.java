package unnamed;

import android.graphics.fonts.Font;

/** Makes a font for a request, or null when it has none. */
public abstract class FontProvider {
    public abstract Font createFont(FontRequest request);
}

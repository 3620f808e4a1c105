/*
 * Returns the first system font that has a file and whose weight equals the typeface's weight, or
 * null if none matches. Only the weight is compared.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.SystemFonts;

/** Finds the system font file behind a typeface's family. */
public final class TypefaceLookup {
    private TypefaceLookup() {}

    public static Font fromTypeface(Typeface typeface) {
        for (Font font : SystemFonts.getAvailableFonts()) {
            if (font.getStyle().getWeight() == typeface.getWeight() && font.getFile() != null) {
                return font;
            }
        }
        return null;
    }
}

/*
 * Turns a font request whose URI uses the "systemfont" scheme into a Font built from the installed
 * typeface named by the URI authority. Any other scheme, a family that resolves to the default
 * typeface, or a typeface that cannot be turned into a Font gives null. When the request has
 * variation settings, they are applied to a copy of the font.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

/**
 * Creates a {@link Font} for fonts requested through a "systemfont" URI.
 */
public final class FontApi31Impl extends FontProvider {

    @Override
    public final Font createFont(FontRequest request) {
        Uri uri = request.uri;
        final String familyName =
                Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
        if (familyName == null) {
            return null;
        }
        final Typeface typeface = Typeface.create(familyName, Typeface.NORMAL);
        final Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        // A typeface equal to the default one is treated as "not found", so requests never quietly
        // return the default font.
        if (typeface == null || typeface.equals(defaultTypeface)) {
            return null;
        }
        final Font font = TypefaceLookup.fromTypeface(typeface);
        if (font == null) {
            return null;
        }

        String variationSettings = request.variationSettings;
        // Without variation settings, the looked-up font is returned unchanged.
        if (TextUtils.isEmpty(variationSettings)) {
            return font;
        }
        try {
            Font fontWithVariationSettings =
                    new Font.Builder(font)
                            .setFontVariationSettings(variationSettings)
                            .build();
            return fontWithVariationSettings;
        } catch (IOException ioException) {
            Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
            return null;
        }
    }
}

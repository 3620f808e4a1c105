package unnamed;

import java.util.Base64;

/** Base64 for push envelopes: decoding of the URL-safe form, encoding with a given alphabet. */
public final class Base64Codec {
    private Base64Codec() {}

    /** Decodes URL-safe Base64, padded or not; null when the text is not Base64. */
    public static byte[] decode(String text) {
        try {
            return Base64.getUrlDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String encode(String alphabet, boolean pad, byte[] data) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < data.length; i += 3) {
            int n = Math.min(3, data.length - i);
            int bits = (data[i] & 255) << 16 | (n > 1 ? (data[i + 1] & 255) << 8 : 0) | (n > 2 ? data[i + 2] & 255 : 0);
            for (int j = 0; j <= n; j++) {
                out.append(alphabet.charAt(bits >> (18 - 6 * j) & 63));
            }
            for (int j = n; pad && j < 3; j++) {
                out.append('=');
            }
        }
        return out.toString();
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** String helpers. */
public abstract class StringUtils {

    /** Splits at each occurrence of any of the delimiters, keeping empty parts. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        String value = text.toString();
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        while (true) {
            int at = -1;
            String found = null;
            for (String delimiter : delimiters) {
                int index = value.indexOf(delimiter, start);
                if (index >= 0 && (at < 0 || index < at)) {
                    at = index;
                    found = delimiter;
                }
            }
            if (found == null) {
                parts.add(value.substring(start));
                return parts;
            }
            parts.add(value.substring(start, at));
            start = at + found.length();
        }
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return text.toString().trim();
    }
}

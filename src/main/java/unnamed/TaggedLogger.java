/*
 * Wraps android.util.Log so each level is first checked with Log.isLoggable against the tag given
 * at construction, while the message is written under the tag passed to each call, with the
 * optional prefix prepended.
 */
package unnamed;

import android.util.Log;

/**
 * Logger that checks loggability against a fixed tag and prepends an optional prefix to messages.
 */

public final class TaggedLogger {
	public final String tag;
    public final String prefix;

    public TaggedLogger(String tag, String prefix) {
        Object[] objectArray = new Object[2];
        // getClass throws NullPointerException for a null tag before the length check.
        tag.getClass();
        objectArray[0] = tag;
        objectArray[1] = 23;
        // Tags of up to 23 characters pass; a 24-character tag throws here.
        if (23 < tag.length()) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", objectArray));
            }
        this.tag = tag;
        // An empty prefix is stored as null, so withPrefix returns messages unchanged.
        this.prefix = prefix == null || prefix.length() <= 0 ? null : prefix;
        }

    public final void debug(String string, String string2) {
        // Levels 3, 4, 5 and 6 used below are Log.DEBUG, INFO, WARN and ERROR.
        if (Log.isLoggable(this.tag, 3)) {
            Log.d((String) string, (String) withPrefix(string2));
            }
        }

    public final void error(String string, String string2) {
        if (Log.isLoggable(this.tag, 6)) {
            Log.e((String) string, (String) withPrefix(string2));
            }
        }

    public final void info(String string, String string2) {
        if (Log.isLoggable(this.tag, 4)) {
            Log.i((String) string, (String) withPrefix(string2));
            }
        }

    public final void warn(String string, String string2) {
        if (Log.isLoggable(this.tag, 5)) {
            Log.w((String) string, (String) withPrefix(string2));
            }
        }

    public final void errorWithException(String string, String string2, Exception e) {
        if (Log.isLoggable(this.tag, 6)) {
            Log.e(string, withPrefix(string2), e);
        }
    }

    public final String withPrefix(String tag) {
        String prefix = this.prefix;
        if (prefix == null) {
            return tag;
            }
        return prefix.concat(tag);
        }
}

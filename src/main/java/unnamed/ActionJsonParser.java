/*
 * Turns a JSON object into a PushPayload, or null when the object fails validation. optString
 * reads fields that must really be strings, and sanitize cleans free text. parseAction checks the
 * required fields first, then builds the optional nested action and reply link. An invalid nested
 * part becomes null while the rest of the payload is still returned.
 */
package unnamed;

import java.util.regex.Pattern;

import org.json.JSONObject;

public abstract class ActionJsonParser {

    /**
     * Returns the value only when the key is present, not JSON null, and holds a String; {"kind":
     * 5} gives null rather than "5", unlike JSONObject.optString, which would coerce.
     */
    public static String optString(String key, JSONObject json) {
        if (json.has(key) && !json.isNull(key)) {
            Object opt = json.opt(key);
            if (opt instanceof String) {
                return (String) opt;
            }
        }
        return null;
    }

    /**
     * Returns null for null input or for text that is empty after trimming; otherwise returns the
     * cleaned text, at most 159 characters long.
     */
    public static String sanitize(String text) {
        if (text != null) {
            StringBuilder sb = new StringBuilder();
            int length = text.length();
            for (int i = 0; i < length; i++) {
                char charAt = text.charAt(i);
                // line and paragraph separators are blanked like control characters
                if (Character.isISOControl(charAt) || charAt == 8232 || charAt == 8233) {
                    charAt = ' ';
                }
                sb.append(charAt);
            }
            CharSequence trimmed = StringUtils.trim(Pattern.compile("").matcher(sb.toString()).replaceAll(" "));
            if (trimmed.length() != 0) {
                // long text is cut without splitting a surrogate pair
                return trimmed.length() > 160 ? trimmed.subSequence(0, !Character.isHighSurrogate(trimmed.charAt(158)) ? 159 : 158).toString() + "" : trimmed.toString();
            }
        }
        return null;
    }

    public static PushPayload parseAction(JSONObject json) {
        PushAction action;
        PushLink link;
        Long timestamp;
        String sessionId = null;
        // The integer field must be exactly 1; a missing or non-numeric value reads as 0 and the
        // payload is rejected.
        if (json.optInt("", 0) != 1) {
            return null;
        }
        String kind = optString("kind", json);
        if (kind == null || !PushPayload.SUPPORTED_KINDS.contains(kind)) {
            kind = null;
        }
        if (kind == null) {
            return null;
        }
        // A missing title, body or label becomes an empty string, so the payload never holds null
        // for them.
        String title = optString("title", json);
        if (title == null) {
            title = "";
        }
        String body = optString("body", json);
        if (body == null) {
            body = "";
        }
        String label = optString("", json);
        if (label == null) {
            label = "";
        }
        // At least one of title or label must be non-blank; a body alone is not enough.
        if (StringUtils.isBlank(title) && StringUtils.isBlank(label)) {
            return null;
        }
        JSONObject askJson = json.optJSONObject("");
        if (askJson != null) {
            String askType = optString("type", askJson);
            // Only "approval" and "phone-action" are accepted types, and risk, plan and text apply
            // only to "approval". An action exists only when both the type and an id of 1 to 200
            // characters are valid.
            if (askType == null || (!askType.equals("approval") && !askType.equals("phone-action"))) {
                askType = null;
            }
            String askId = optString("", askJson);
            if (askId == null || askId.length() <= 0 || askId.length() > 200) {
                askId = null;
            }
            String risk = optString("risk", askJson);
            if (risk == null || !risk.equals("high") || !Equality.areEqual(askType, "approval")) {
                risk = null;
            }
            boolean plan = Equality.areEqual(askType, "approval") && askJson.optInt("plan", 0) == 1;
            String text = Equality.areEqual(askType, "approval") && !plan ? sanitize(optString("text", askJson)) : null;
            if (askType == null || askId == null) {
                action = null;
            } else {
                action = new PushAction(askType, askId, risk, plan, text);
            }
        } else {
            action = null;
        }
        JSONObject replyJson = json.optJSONObject("reply");
        if (replyJson != null) {
            String url = optString("url", replyJson);
            if (url == null || (url = StringUtils.trimEnd(url, '/')) == null || !StringPrefixes.startsWith(url, "https://", false) || url.length() <= 8) {
                url = null;
            }
            String room = optString("room", replyJson);
            if (room == null || !PushPayload.ROOM_PATTERN.pattern.matcher(room).matches()) {
                room = null;
            }
            // The link needs both a valid url and a room that fully matches ROOM_PATTERN; if
            // either fails, the whole link is dropped.
            link = (url == null || room == null) ? null : new PushLink(url, room);
        } else {
            link = null;
        }
        if (json.has("") && !json.isNull("")) {
            // optLong gives 0 for a value that cannot be read as a number.
            timestamp = Long.valueOf(json.optLong(""));
        } else {
            timestamp = null;
        }
        String sessionValue = optString("", json);
        // An empty session string counts as absent.
        if (sessionValue != null && sessionValue.length() != 0) {
            sessionId = sessionValue;
        }
        return new PushPayload(kind, title, body, label, sessionId, timestamp, action, link);
    }
}

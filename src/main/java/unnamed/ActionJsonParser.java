package unnamed;

import java.util.regex.Pattern;

import org.json.JSONObject;

public abstract class ActionJsonParser {

    public static String optString(String str, JSONObject json) {
        if (json.has(str) && !json.isNull(str)) {
            Object opt = json.opt(str);
            if (opt instanceof String) {
                return (String) opt;
            }
        }
        return null;
    }

    public static String sanitize(String str) {
        if (str != null) {
            StringBuilder sb = new StringBuilder();
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                // line and paragraph separators are blanked like control characters
                if (Character.isISOControl(charAt) || charAt == 8232 || charAt == 8233) {
                    charAt = ' ';
                }
                sb.append(charAt);
            }
            String replaceAll = Pattern.compile("").matcher(sb.toString()).replaceAll(" ");
            CharSequence x = StringUtils.trim(replaceAll);
            if (x.length() != 0) {
                // long text is cut without splitting a surrogate pair
                return x.length() > 160 ? x.subSequence(0, !Character.isHighSurrogate(x.charAt(158)) ? 159 : 158).toString() + "" : x.toString();
            }
        }
        return null;
    }

    public static PushPayload parseAction(JSONObject json) {
        PushAction action;
        PushLink link;
        Long l;
        String extra = null;
        if (json.optInt("", 0) != 1) {
            return null;
        }
        String optString = optString("kind", json);
        if (optString == null || !PushPayload.SUPPORTED_KINDS.contains(optString)) {
            optString = null;
        }
        if (optString == null) {
            return null;
        }
        String optString2 = optString("title", json);
        if (optString2 == null) {
            optString2 = "";
        }
        String optString3 = optString("body", json);
        if (optString3 == null) {
            optString3 = "";
        }
        String optString4 = optString("", json);
        if (optString4 == null) {
            optString4 = "";
        }
        if (StringUtils.isBlank(optString2) && StringUtils.isBlank(optString4)) {
            return null;
        }
        JSONObject optJSONObject = json.optJSONObject("");
        if (optJSONObject != null) {
            String optString5 = optString("type", optJSONObject);
            if (optString5 == null || (!optString5.equals("approval") && !optString5.equals("phone-action"))) {
                optString5 = null;
            }
            String optString6 = optString("", optJSONObject);
            if (optString6 == null || optString6.length() <= 0 || optString6.length() > 200) {
                optString6 = null;
            }
            String optString7 = optString("risk", optJSONObject);
            if (optString7 == null || !optString7.equals("high") || !Equality.areEqual(optString5, "approval")) {
                optString7 = null;
            }
            boolean z = Equality.areEqual(optString5, "approval") && optJSONObject.optInt("plan", 0) == 1;
            String sanitize = Equality.areEqual(optString5, "approval") && !z ? sanitize(optString("text", optJSONObject)) : null;
            if (optString5 == null || optString6 == null) {
                action = null;
            } else {
                action = new PushAction(optString5, optString6, optString7, z, sanitize);
            }
        } else {
            action = null;
        }
        JSONObject optJSONObject2 = json.optJSONObject("reply");
        if (optJSONObject2 != null) {
            String optString8 = optString("url", optJSONObject2);
            if (optString8 == null || (optString8 = StringUtils.trimEnd(optString8, '/')) == null || !StringPrefixes.startsWith(optString8, "https://", false) || optString8.length() <= 8) {
                optString8 = null;
            }
            String optString9 = optString("room", optJSONObject2);
            if (optString9 == null || !PushPayload.ROOM_PATTERN.pattern.matcher(optString9).matches()) {
                optString9 = null;
            }
            link = (optString8 == null || optString9 == null) ? null : new PushLink(optString8, optString9);
        } else {
            link = null;
        }
        if (json.has("") && !json.isNull("")) {
            l = Long.valueOf(json.optLong(""));
        } else {
            l = null;
        }
        String optString10 = optString("", json);
        if (optString10 != null && optString10.length() != 0) {
            extra = optString10;
        }
        return new PushPayload(optString, optString2, optString3, optString4, extra, l, action, link);
    }
}

package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

/** Describes a posted push notification by its tag, post time and "dsh.*" extras. */
public final class ActiveNotificationParser {
    private static final String[] EXTRAS = {"kind", "sid", "pcId", "askType", "askId"};

    private ActiveNotificationParser() {}

    /** Null for a notification without a tag or a "dsh.kind" extra (the generic ones). */
    public static LinkedHashMap<String, Object> parse(String tag, long postTime, Function1 extras, Function1 stored) {
        if (tag == null || extras.invoke("dsh.kind") == null) {
            return null;
        }
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("identifier", tag);
        map.put("time", postTime);
        for (String name : EXTRAS) {
            Object value = extras.invoke("dsh." + name);
            if (value != null) {
                map.put(name, value);
            }
        }
        return map;
    }
}

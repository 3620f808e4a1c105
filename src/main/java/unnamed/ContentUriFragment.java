package unnamed;

import java.util.Map;

/** Sends named events with a payload to its listener. */
public interface ContentUriFragment {
    void emit(String event, Map payload, Object extra);
}

package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map being filled in order, then handed on as a plain map. */
public final class AnswerResult extends LinkedHashMap<Object, Object> {

    public final Map<Object, Object> build() {
        return this;
    }
}

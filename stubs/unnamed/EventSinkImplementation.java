package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Flutter engine's event sink of one Dart listener (the event channel's
 * EventSinkImplementation); keeps what is sent to it.
 */
public final class EventSinkImplementation implements EventSinkProvider {
    public final List<Object> events = new ArrayList<>();

    @Override public void success(Object event) {
        events.add(event);
    }

    @Override public void error(String code, String message, Object details) {
        events.add(code);
    }

    @Override public void endOfStream() {
        events.add(null);
    }
}

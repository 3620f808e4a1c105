package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Flutter engine's event sink of one listener; keeps the events for the Dart side. */
public final class o90 implements EventSinkProvider {
    public final List<Object> events = new ArrayList<>();

    @Override public void success(Object event) {
        events.add(event);
    }
}

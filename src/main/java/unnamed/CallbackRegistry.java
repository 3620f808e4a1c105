/*
 * Looks up an EventSink by identifier while holding lock, then calls its handler after releasing
 * the lock, wrapping the action code and result in a DispatchEvent.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CallbackRegistry {
    public final LinkedHashMap callbacks = new LinkedHashMap();
    public final Object lock = new Object();

    public final void dispatch(String identifier, int actionCode, boolean result) {
        // A null identifier throws NullPointerException here.
        identifier.getClass();
        EventSink eventSink;
        synchronized (lock) {
            eventSink = (EventSink)callbacks.get(new StringKey(identifier));
        }

        if (eventSink != null) {
            eventSink.handler.handle(new DispatchEvent(actionCode, result));
        }
    }
}

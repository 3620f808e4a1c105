/*
 * A FlowCollector whose emit does one of five jobs, chosen by kind, on a target whose type depends
 * on that kind. Kind 0 hands each value to a ValueConsumer. Kind 1 routes FlowEvents to an owner's
 * state holder or trigger flow. Kind 2 refreshes a StoreProvider. Kind 3 stores the value and ends
 * collection by throwing, and any other kind forwards SinkEvents to an EventSink. Emit returns
 * Unit, except where a downstream call returns the coroutine suspension marker; that marker is
 * passed back up so the caller suspends too.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationHandler implements FlowCollector {
    /**
     * Fixed at construction; target must have the type that the matching branch of emit casts to.
     */
    public final int kind;
    public final Object target;

    public ContinuationHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((ValueConsumer) target).accept(value);
                return unit;
            case 1:
                FlowEvent event = (FlowEvent) value;
                EventOwner owner = (EventOwner) target;
                StateHolder state = owner.state;
                if (event instanceof FlowStateEvent) {
                    state.getClass();
                    // State events and status events both go to the owner's state holder
                    // unchanged.
                    state.update(null, event);
                    Coroutines.getCOROUTINE_SUSPENDED();
                } else if (event instanceof FlowStatusEvent) {
                    state.getClass();
                    state.update(null, event);
                    Coroutines.getCOROUTINE_SUSPENDED();
                } else if (event instanceof FlowTriggerEvent) {
                    // A trigger event emits Unit into the owner's triggers. FlowEvents of any
                    // other type fall through and return Unit with no effect.
                    Object emitted = owner.triggers.emit(unit, continuation);
                    if (emitted == Coroutines.getCOROUTINE_SUSPENDED()) {
                        return emitted;
                    }
                }
                return unit;
            case 2:
                // The refresh is skipped while the worker's state is a PendingState.
                if (!(((StoreProvider) target).worker.getState() instanceof PendingState)) {
                    Object refreshed = StoreProvider.refresh((StoreProvider) target, true, continuation);
                    if (refreshed == Coroutines.getCOROUTINE_SUSPENDED()) {
                        return refreshed;
                    }
                }
                return unit;
            case 3:
                ((NodeHolder) target).value = value;
                // Collection ends right after the value is stored, because the exception is built
                // with this collector.
                throw new FlowAbortException(this);
            default:
                SinkEvent sinkEvent = (SinkEvent) value;
                EventSink eventSink = (EventSink) target;
                // The replacement of current and the send happen as one step for any other code
                // that synchronizes on the same lock.
                synchronized (eventSink.lock) {
                    if (sinkEvent instanceof WrappedEvent) {
                        // A wrapped event's payload is rewrapped in a TrackedPayload and
                        // remembered as current, and a new wrapper is sent in place of the
                        // original event.
                        TrackedPayload trackedPayload = new TrackedPayload((Payload) ((WrappedEvent) sinkEvent).payload);
                        eventSink.current = trackedPayload;
                        eventSink.send(new WrappedEvent(trackedPayload));
                    } else {
                        eventSink.send(sinkEvent);
                    }
                }
                return unit;
        }
    }
}

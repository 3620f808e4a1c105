/*
 * Ties an open camera handle to the event session currently using it. The constructor wires a
 * LifecycleGate with a callback over the camera capabilities and launches a coroutine in the given
 * scope. acquire hands out gate leases counted under the gate's lock. switchSession cancels the
 * previous session and gives the new one a job on the camera dispatcher plus a lease. close shuts
 * the gate before the camera source.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;

public final class ActiveCamera {
    public EventSink currentSession;
    public final CameraHandle cameraSource;
    public final Set pendingTasks;
    public final LifecycleGate gate;

    public ActiveCamera(CameraHandle cameraSession, Set set, Scope coroutineScope, CameraCapabilities cameraCapabilities) {
        this.cameraSource = cameraSession;
        this.pendingTasks = set;
        this.gate = new LifecycleGate(coroutineScope, new GateCallback(0, cameraCapabilities, this));
        Launcher.launch(coroutineScope, null, new CameraCoroutine(this, null, 0), 3);
    }

    /**
     * Returns null once the gate is closed. Only the first lease, when activeCount goes from 0 to
     * 1, cancels and clears the pending idle job; a second acquire just raises the count to 2.
     */
    public final GateLease acquire() {
        LifecycleGate lifecycleGate = this.gate;
        synchronized (lifecycleGate.lock) {
            if (lifecycleGate.closed) {
                return null;
            }
            lifecycleGate.activeCount++;
            if (lifecycleGate.activeCount == 1) {
                JobHandle idleJob = (ScheduledJob) lifecycleGate.idleJob;
                if (idleJob != null) {
                    idleJob.cancel(null);
                }
                lifecycleGate.idleJob = null;
            }
        }
        return new GateLease(lifecycleGate);
    }

    public final Object awaitIdle(BaseContinuation continuation) {
        Object coroutine_suspended = ContextRunner.runWith(this.cameraSource.dispatcher, new AwaitCoroutine(2, null, 1), continuation);
        if (coroutine_suspended != Coroutines.getCOROUTINE_SUSPENDED()) {
            coroutine_suspended = Unit.INSTANCE;
        }
        // Returns COROUTINE_SUSPENDED when the block suspends, otherwise Unit.
        return coroutine_suspended == Coroutines.getCOROUTINE_SUSPENDED() ? coroutine_suspended : Unit.INSTANCE;
    }

    public final void close() {
        this.gate.close();
        this.cameraSource.close();
    }

    /**
     * The old session is cancelled before the new one starts. Under the new session's lock, a
     * closed session gets no job and its lease is released at once instead of being stored.
     */
    public final Unit switchSession(EventSink session, GateLease lease) {
        EventSink previousSession = this.currentSession;
        this.currentSession = session;
        if (previousSession != null) {
            previousSession.cancel(null);
        }
        CameraDispatcher dispatcher = this.cameraSource.dispatcher;
        synchronized (session.lock) {
            if (!session.closed) {
                session.job = Launcher.launch(session.scope, null, new SuspendBlock(dispatcher, session, null, 17), 3);
                session.lease = lease;
            } else {
                lease.release();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        String cameraId = String.valueOf(StringKey.format(this.cameraSource.cameraId));
        int hashCode = hashCode();
        RadixChecks.check(16);
        // The hash code is shown in base 16.
        return "ActiveCamera(cameraId=" + cameraId + ")@" + Integer.toString(hashCode, 16);
    }
}

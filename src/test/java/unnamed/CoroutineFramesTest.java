/*
 * Resumes continuation frames directly through resumeWith, each built over a Completion that
 * records what it receives. Most frames pass the resumed value through unchanged. The Flutter
 * shared-preferences frames and the collector frame instead finish with Unit, and the get-all
 * frame forwards the map it was resumed with. A final test checks that a failed Result reaches the
 * completion with its exception intact.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class CoroutineFramesTest {
    /**
     * The outermost continuation in every chain. It only stores the last result it was given,
     * under an empty coroutine context.
     */
    private static final class Completion implements Continuation<Object> {
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    @Test
    public void framesResumeTheirOwnersWithTheResult() {
        Completion done = new Completion();
        StoreProvider store = new StoreProvider(new DataStoreRegistry(null, null));
        SuspendingCall call = new SuspendingCall(new Owner(), done);
        // The label is set before resumption, and the check after the loop shows that resuming
        // this frame leaves the label at 2.
        call.label = 2;
        for (BaseContinuation frame : Arrays.asList(call, new SuspendContinuation(new SuspendHelper(), done),
                new CoroutinesResumeContinuation(new Coroutines(), done), new SuspendStep(new StateMachine(), done),
                new SuspendState(done), new StoreUpdateContinuation(store, done), new SuspendCallContinuation(store, new SuspendingCall(new Owner(), done)),
                new ResumableContinuation(new ResumeOwner(), new SuspendingCall(new Owner(), done)))) {
            // The result is cleared before each frame so that a value left by the previous frame
            // cannot satisfy the check.
            done.result = null;
            frame.resumeWith("value");
            // The frame's class name is the assertion message, so a failure names the frame that
            // dropped the value.
            assertEquals(frame.getClass().getSimpleName(), "value", done.result);
        }
        assertEquals(2, call.label);

        SharedPreferencesApiRegistrar preferences = new SharedPreferencesApiRegistrar();
        SharedPreferencesAsyncApiRegistrar async = new SharedPreferencesAsyncApiRegistrar();
        for (BaseContinuation frame : Arrays.asList(new ClearContinuation(preferences, done), new ClearContinuation2(preferences, done),
                new SetIntContinuation(preferences, done), new SetBoolContinuation(async, done),
                new CollectorEmitContinuation(new SuspendingCollector(), done))) {
            done.result = null;
            frame.resumeWith(true);
            // These frames are resumed with true but complete with the Unit singleton, so the
            // check is by identity against Unit.INSTANCE.
            assertSame(frame.getClass().getSimpleName(), Unit.INSTANCE, done.result);
        }

        Map read = new HashMap();
        read.put("flutter.a", 1L);
        read.put("flutter.b", "x");
        // The map uses "flutter."-prefixed keys and mixed value types. The frame must hand on an
        // equal map.
        new SharedPreferencesGetAllContinuation(async, done).resumeWith(read);
        assertEquals(read, done.result);
    }

    @Test
    public void aFailedResumptionReachesTheCompletion() {
        Completion done = new Completion();
        IOException failure = new IOException("lost");
        // createFailure wraps the exception in Result.Failure. The completion must get that
        // wrapper carrying the same exception object, not a copy or a rethrow.
        new SuspendStep(new StateMachine(), done).resumeWith(ResultKt.createFailure(failure));
        assertSame(failure, ((Result.Failure) done.result).exception);
    }
}

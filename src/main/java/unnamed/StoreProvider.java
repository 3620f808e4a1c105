package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One preferences store: its file is opened on first use of holder, and worker keeps the data read
 * last.
 */
public class StoreProvider {
    public final DataStoreRegistry registry;
    public final Lazy holder;
    public final StoreWorker worker = new StoreWorker();

    public StoreProvider(DataStoreRegistry registry) {
        this.registry = registry;
        this.holder = LazyKt.lazy(() -> new DataStoreSupplier(this, 0).get());
    }

    /**
     * Reads the store again into the worker.
     */
    public static Object refresh(StoreProvider provider, boolean force, Continuation continuation) {
        provider.worker.state = new DataStoreSupplier(provider, 1).get();
        return Unit.INSTANCE;
    }

    /**
     * Resumes the call suspended in the frame: its result becomes this call's result.
     */
    public static Object runSuspending(StoreProvider provider, Object arg, Continuation continuation) {
        SuspendCallContinuation frame = (SuspendCallContinuation) continuation;
        frame.label -= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }

    /**
     * Resumes the update suspended in the frame: its result becomes this call's result.
     */
    public Object update(Object transform, boolean force, Continuation continuation) {
        StoreUpdateContinuation frame = (StoreUpdateContinuation) continuation;
        frame.label -= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}

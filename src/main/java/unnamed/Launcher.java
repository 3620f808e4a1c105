package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Starts a coroutine block in a scope and hands back its job. */
public final class Launcher {
    private Launcher() {}

    public static JobHandle launch(Scope scope, Object context, Function2 block, int start) {
        ScheduledJob job = new ScheduledJob();
        IntrinsicsKt.createCoroutineUnintercepted(block, scope, job).resumeWith(Unit.INSTANCE);
        return job;
    }
}
